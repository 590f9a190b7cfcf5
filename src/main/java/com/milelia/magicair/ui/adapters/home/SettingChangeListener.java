/*
 * Single-method callback reporting a device settings change: the device's short info, its new data
 * and which DeviceProcessingSettings parameter changed.
 */
package com.milelia.magicair.ui.adapters.home;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.network.services.DeviceProcessingSettings;

public interface SettingChangeListener {
    void callChange(DeviceShortInfo deviceShortInfo, DeviceData newDeviceData, DeviceProcessingSettings.ChangedParameter changedParameter);
}
