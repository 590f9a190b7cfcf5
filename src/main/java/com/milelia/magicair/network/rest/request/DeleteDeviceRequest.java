/*
 * Keeps one device id and, in performRequest, asks the device API to delete that device, returning
 * the Task it gives back; the result type parameter is Object.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class DeleteDeviceRequest extends AbsTaskRestRequest<Object> {
    private String deviceGuid;

    public DeleteDeviceRequest(String deviceGuid) {
	this.deviceGuid = deviceGuid;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().deleteDevice(deviceGuid);
    }
}
