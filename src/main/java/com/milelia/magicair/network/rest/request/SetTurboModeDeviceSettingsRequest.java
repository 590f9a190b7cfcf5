/*
 * Sends turbo mode settings for one device: performRequest passes the stored device id and
 * TurboModeDeviceSettingsRequest to the device API's setTurboModeDeviceSettings, reached through
 * the app's network facade at call time, and returns the Task that call produces.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.TurboModeDeviceSettingsRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetTurboModeDeviceSettingsRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private TurboModeDeviceSettingsRequest turboModeSettings;

    public SetTurboModeDeviceSettingsRequest(String deviceGuid, TurboModeDeviceSettingsRequest turboModeSettings) {
	this.deviceGuid = deviceGuid;
	this.turboModeSettings = turboModeSettings;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().setTurboModeDeviceSettings(deviceGuid, turboModeSettings);
    }
}
