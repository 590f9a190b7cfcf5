/*
 * Captures a zone id and a full Zone object; performRequest passes both to the zone API's
 * changeZone, reached through the app's network facade at call time, and returns that Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class ChangeZoneRequest extends AbsTaskRestRequest<Void> {
    private String zoneGuid;
    private Zone zone;

    public ChangeZoneRequest(String zoneGuid, Zone zone) {
	this.zoneGuid = zoneGuid;
	this.zone = zone;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi().changeZone(zoneGuid, zone);
    }
}
