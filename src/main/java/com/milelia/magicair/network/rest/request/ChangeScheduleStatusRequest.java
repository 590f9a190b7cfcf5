/*
 * Holds a zone id and an enabled flag; performRequest looks up the zone API through the app's
 * network facade and calls changeScheduleStatus with both plus a new plain Object, returning the
 * resulting Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class ChangeScheduleStatusRequest extends AbsTaskRestRequest<Void> {
    private String zoneGuid;
    private boolean enabled;

    public ChangeScheduleStatusRequest(String zoneGuid, boolean enabled) {
	this.zoneGuid = zoneGuid;
	this.enabled = enabled;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi().changeScheduleStatus(zoneGuid, enabled, new Object());
    }
}
