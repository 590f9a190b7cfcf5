/*
 * Applies a DeviceDanfossSettingsRequest to one device: performRequest passes the stored device id
 * and settings object to the device API's setDanfossDeviceSettings, reached through the app's
 * network facade at call time, and returns the resulting Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceDanfossSettingsRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetDanfossDeviceSettingsRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private DeviceDanfossSettingsRequest danfossSettings;

    public SetDanfossDeviceSettingsRequest(String deviceGuid, DeviceDanfossSettingsRequest danfossSettings) {
	this.deviceGuid = deviceGuid;
	this.danfossSettings = danfossSettings;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().setDanfossDeviceSettings(deviceGuid, danfossSettings);
    }
}
