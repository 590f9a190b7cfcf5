/*
 * Holds one device row for the reconnect list: the device's short info and its room, both fixed at
 * construction. Being Serializable lets it go into a Bundle or Intent, provided DeviceShortInfo is
 * serializable too.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import com.milelia.magicair.data.device.DeviceShortInfo;

import java.io.Serializable;

public class ReconnectDeviceItem implements ReconnectItem, Serializable {
    private final DeviceShortInfo deviceShortInfo;
    private final String room;

    public ReconnectDeviceItem(DeviceShortInfo deviceShortInfo, String room) {
        this.deviceShortInfo = deviceShortInfo;
        this.room = room;
    }

    public DeviceShortInfo getDeviceShortInfo() {
        return deviceShortInfo;
    }

    public String getRoom() {
        return room;
    }
}
