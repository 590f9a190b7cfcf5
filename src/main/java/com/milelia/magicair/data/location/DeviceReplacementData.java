/*
 * One device's replacement data as Gson reads it from JSON, carrying a MAC as a long, a device key
 * and an address868 value; ReplaceDataResponse holds a list of them.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceReplacementData
        implements Serializable {
    @SerializedName("mac_long")
    private long macAddress;
    @SerializedName("device_key")
    private String deviceKey;
    @SerializedName("address868")
    private long address868;

    public long getAddress868() {
        return address868;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public long getMacAddress() {
        return macAddress;
    }

    /**
     * Prints the MAC and address868 as plain decimal longs rather than in MAC notation.
     */
    @Override
    public String toString() {
        return "DeviceReplacementData{" +
                "macAddress=" + macAddress +
                ", deviceKey='" + deviceKey + '\'' +
                ", address868='" + address868 + '\'' +
                '}';
    }
}
