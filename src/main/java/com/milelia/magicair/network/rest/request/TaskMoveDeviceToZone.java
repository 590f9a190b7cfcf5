/*
 * Holds a zone id and a device id and, in performRequest, asks the device API to move that device
 * into that zone, returning the Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class TaskMoveDeviceToZone extends AbsTaskRestRequest<Void> {
    private String zoneGuid;
    private String deviceGuid;

    public TaskMoveDeviceToZone(String zoneGuid, String deviceGuid) {
	this.zoneGuid = zoneGuid;
	this.deviceGuid = deviceGuid;
    }

    @Override
    public Task performRequest() {
	// The constructor takes the zone id first, but moveDeviceToZone receives the device id first
	// and the zone id second.
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().moveDeviceToZone(deviceGuid, zoneGuid, new Object());
    }
}
