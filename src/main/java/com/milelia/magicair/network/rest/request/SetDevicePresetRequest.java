package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DevicePresetRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetDevicePresetRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private DevicePresetRequest presetRequest;

    public SetDevicePresetRequest(String deviceGuid, String presetId, String extId) {
	this.deviceGuid = deviceGuid;
	this.presetRequest = new DevicePresetRequest(presetId, extId);
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().mode(deviceGuid, presetRequest);
    }
}
