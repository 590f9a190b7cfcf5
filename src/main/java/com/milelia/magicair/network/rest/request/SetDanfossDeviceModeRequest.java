/*
 * Changes the mode of a device through the device API: performRequest passes the stored device id
 * and DeviceDanfossModeRequest to setDanfossDeviceMode and returns the resulting Task, with the
 * API reached through the app's network facade.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceDanfossModeRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetDanfossDeviceModeRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private DeviceDanfossModeRequest modeRequest;

    public SetDanfossDeviceModeRequest(String deviceGuid, DeviceDanfossModeRequest modeRequest) {
	this.deviceGuid = deviceGuid;
	this.modeRequest = modeRequest;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().setDanfossDeviceMode(deviceGuid, modeRequest);
    }
}
