/*
 * Holds a zone id and a ZoneModeRequest, and performRequest returns the Task that the zone API
 * makes for that pair.
 */
package com.milelia.magicair.network.rest.request;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.task.Task;
import com.milelia.magicair.data.zone.ZoneModeRequest;
import com.milelia.magicair.network.rest.AbsTaskRestRequest;

public class SetZoneSettingsRequest extends AbsTaskRestRequest<Void> {
    private String zoneGuid;
    private ZoneModeRequest zoneModeRequest;

    public SetZoneSettingsRequest(String zoneGuid, ZoneModeRequest zoneModeRequest) {
	this.zoneGuid = zoneGuid;
	this.zoneModeRequest = zoneModeRequest;
    }

    @Override
    public Task performRequest() {
	// Although the class name says settings, the call made is setZoneMode, with the
	// ZoneModeRequest as its payload.
	return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi().setZoneMode(zoneGuid, zoneModeRequest);
    }
}
