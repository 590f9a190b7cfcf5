/*
 * Keeps one zone id and, in performRequest, asks the zone API to delete that zone, returning the
 * Task it gives back; the result type parameter is Object.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class DeleteZoneRequest extends AbsTaskRestRequest<Object> {
    private String zoneGuid;

    public DeleteZoneRequest(String zoneGuid) {
	this.zoneGuid = zoneGuid;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi().deleteZone(zoneGuid);
    }
}
