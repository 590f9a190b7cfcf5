/*
 * Sends a device's backlight settings: performRequest passes the device id and
 * BacklightDeviceSettingsRequest given to the constructor, unchanged, to the device API's
 * setBacklightDeviceSettings and returns the Task that call produces.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.BacklightDeviceSettingsRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetBacklightDeviceSettingsRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private BacklightDeviceSettingsRequest backlightSettings;

    public SetBacklightDeviceSettingsRequest(String deviceGuid, BacklightDeviceSettingsRequest backlightSettings) {
	this.deviceGuid = deviceGuid;
	this.backlightSettings = backlightSettings;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().setBacklightDeviceSettings(deviceGuid, backlightSettings);
    }
}
