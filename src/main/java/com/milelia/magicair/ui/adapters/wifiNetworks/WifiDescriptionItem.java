/*
 * List entry with no data, marking where the description row appears.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks;

public class WifiDescriptionItem implements WifiNetworkItem {

    public WifiDescriptionItem() {

    }
}
