/*
 * Immutable list entry holding one network SSID, shown as a selectable row.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks;

public class WifiItem implements WifiNetworkItem {

    private final String ssid;

    public WifiItem(String ssid) {
        this.ssid = ssid;
    }

    public String getSsid() {
        return ssid;
    }
}
