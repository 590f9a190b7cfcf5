/*
 * Immutable entry for a WiFi list row that shows an action button chosen by its Type.
 */
package com.milelia.magicair.ui.adapters.wifiNetworks;

public class WifiButtonItem implements WifiNetworkItem {

    public enum Type {
        MANUAL_ENTER
    }

    private final Type type;

    public WifiButtonItem(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
