/*
 * Serializable description of one device settings change, carried inside a RequestWrapper to
 * MagicAirService and back with the result. At construction it copies the device's GUID and MAC
 * from the DeviceShortInfo. It also keeps the new DeviceData and the changed parameter, which the
 * service uses to pick the matching API call.
 */
package com.milelia.magicair.network.services;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;

import java.io.Serializable;

public class DeviceProcessingSettings implements Serializable {
    /**
     * The service gives LIGHT_INDICATION, SOUND_INDICATION, both DANFOSS values and TURBO_MODE
     * their own API calls; every other value goes through the full climate settings call.
     */
    public enum ChangedParameter{
        AUTO, INDICATOR, ENABLE, SPEED, SPEED_LIMIT,
        TEMPERATURE, HEATER_ENABLE, LIGHT_INDICATION,
        GATE, SOUND_INDICATION, DANFOSS_ENABLED, DANFOSS_CHILD_LOCK,CHILD_PROTECT,
        TURBO_MODE
    }

    private String guidDevice;
    private long deviceMac;
    private DeviceData newInitializedDeviceSettings;
    private ChangedParameter changedParameter;
    private DeviceShortInfo deviceShortInfo;

    /**
     * GUID and MAC are read once here, so the stored GUID and MAC stay the same if the
     * DeviceShortInfo is changed later; a null deviceShortInfo throws at this point.
     */
    public DeviceProcessingSettings(DeviceShortInfo deviceShortInfo,DeviceData newInitializedDeviceSettings, ChangedParameter changedParameter) {
        this.deviceShortInfo = deviceShortInfo;
        this.guidDevice = deviceShortInfo.getGuid();
        this.deviceMac = deviceShortInfo.getMacAddress();
        this.newInitializedDeviceSettings = newInitializedDeviceSettings;
        this.changedParameter = changedParameter;
    }

    public ChangedParameter getChangedParameter() {
        return changedParameter;
    }

    public long getDeviceMac() {
        return deviceMac;
    }

    public DeviceShortInfo getDeviceShortInfo() {
        return deviceShortInfo;
    }

    public String getGuidDevice() {
        return guidDevice;
    }

    public DeviceData getNewInitializedDeviceSettings() {
        return newInitializedDeviceSettings;
    }
}
