/*
 * Applies general settings to one device: performRequest passes the stored device id and
 * DeviceSettingsRequest to the device API's setDeviceSettings, reached through the app's network
 * facade, and returns the resulting Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceSettingsRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetDeviceSettingsRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private DeviceSettingsRequest deviceSettings;

    public SetDeviceSettingsRequest(String deviceGuid, DeviceSettingsRequest deviceSettings) {
	this.deviceGuid = deviceGuid;
	this.deviceSettings = deviceSettings;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().setDeviceSettings(deviceGuid, deviceSettings);
    }
}
