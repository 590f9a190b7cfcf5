/*
 * Holds a zone id and a preset id; performRequest calls the zone API's syncSchedulePreset with
 * both, zone first, plus a new plain Object, and returns the resulting Task.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SyncZoneScheduleRequest extends AbsTaskRestRequest<Void> {
    private String zoneGuid;
    private String presetGuid;

    public SyncZoneScheduleRequest(String zoneGuid, String presetGuid) {
	this.zoneGuid = zoneGuid;
	this.presetGuid = presetGuid;
    }

    @Override
    public Task performRequest() {
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi().syncSchedulePreset(zoneGuid, presetGuid, new Object());
    }
}
