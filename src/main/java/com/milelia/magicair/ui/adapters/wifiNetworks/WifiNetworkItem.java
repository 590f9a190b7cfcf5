/*
 * Common type for every entry kind in the WiFi network list.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks;

public interface WifiNetworkItem {
}
