/*
 * Replacement data for a location as Gson reads it from JSON: base and override MACs carried as
 * longs, a global key and one DeviceReplacementData entry per device. It is only read through
 * getters and printed through toString.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReplaceDataResponse
        implements Serializable
{
    @SerializedName("location_id")
    private String locationId;
    @SerializedName("base_mac_long")
    private long macAddress;
    @SerializedName("override_mac_long")
    private long ovverideMacAddress;
    @SerializedName("global_key")
    private String globalKey;
    @SerializedName("device_replacement_data")
    private List<DeviceReplacementData> devicesInfo;

    /**
     * Returns the stored list itself; it is null, not empty, when the JSON has no
     * device_replacement_data key.
     */
    public List<DeviceReplacementData> getDevicesInfo() {
        return devicesInfo;
    }

    public String getGlobalKey() {
        return globalKey;
    }

    public String getLocationId() {
        return locationId;
    }

    public long getMacAddress() {
        return macAddress;
    }

    public long getOvverideMacAddress() {
        return ovverideMacAddress;
    }

    @Override
    public String toString() {
        // The device list is printed through each entry's own toString.
        return "ReplaceDataResponse{" +
                "locationId='" + locationId + '\'' +
                ", macAddress=" + macAddress +
                ", ovverideMacAddress=" + ovverideMacAddress +
                ", globalKey='" + globalKey + '\'' +
                ", devicesInfo=" + devicesInfo +
                '}';
    }
}
