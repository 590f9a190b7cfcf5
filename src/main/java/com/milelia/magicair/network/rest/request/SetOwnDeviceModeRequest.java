/*
 * Sets a device's mode from an OwnDeviceModeRequest; performRequest hands the stored id and
 * request to the device API and returns the Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.OwnDeviceModeRequest;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetOwnDeviceModeRequest extends AbsTaskRestRequest<Void> {
    private String deviceGuid;
    private OwnDeviceModeRequest modeRequest;

    public SetOwnDeviceModeRequest(String deviceGuid, OwnDeviceModeRequest modeRequest) {
	this.deviceGuid = deviceGuid;
	this.modeRequest = modeRequest;
    }

    @Override
    public Task performRequest() {
	// The device API method used here is mode, not a setter-named call as in the other device
	// requests.
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().mode(deviceGuid, modeRequest);
    }
}
