/*
 * Creates a zone under a location: performRequest goes through the location API, not the zone API,
 * passing the stored location id and CreateZoneRequest to createZone and returning the Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class TaskCreateZoneRequest extends AbsTaskRestRequest<Void> {
    private String locationGuid;
    private CreateZoneRequest createZoneRequest;

    public TaskCreateZoneRequest(String locationGuid, CreateZoneRequest createZoneRequest) {
	this.locationGuid = locationGuid;
	this.createZoneRequest = createZoneRequest;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getLocationApi().createZone(locationGuid, createZoneRequest);
    }
}
