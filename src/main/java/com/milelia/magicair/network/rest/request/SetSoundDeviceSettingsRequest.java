/*
 * Sends sound settings for one device: performRequest passes the stored device id and
 * SoundDeviceSettingsRequest to the device API's setSoundDeviceSettings, reached through the app's
 * network facade at call time, and returns the Task it produces.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.SoundDeviceSettingsRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetSoundDeviceSettingsRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private SoundDeviceSettingsRequest soundSettings;

    public SetSoundDeviceSettingsRequest(String deviceGuid, SoundDeviceSettingsRequest soundSettings) {
	this.deviceGuid = deviceGuid;
	this.soundSettings = soundSettings;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().setSoundDeviceSettings(deviceGuid, soundSettings);
    }
}
