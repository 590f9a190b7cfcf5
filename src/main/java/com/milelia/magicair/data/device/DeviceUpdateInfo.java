/*
 * Holds the firmware and repository strings that Gson reads from JSON. toString prints both
 * quoted, for example DeviceUpdateInfo{firmware='f', repository='r'}. Only firmware can be changed
 * after parsing, because repository has no setter.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DeviceUpdateInfo implements Serializable {

    @SerializedName("firmware")
    private String firmware;

    @SerializedName("repository")
    private String repository;

    public String getFirmware() {
        return firmware;
    }

    public String getRepository() {
        return repository;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    @Override
    public String toString() {
        return "DeviceUpdateInfo{" +
               "firmware='" + firmware + '\'' +
               ", repository='" + repository + '\'' +
               '}';
    }
}
