/*
 * Moves a device into a zone on the server, then fetches the location again so the result holds
 * its updated layout. Both calls run in order within one network load. If the move throws, the
 * location is not fetched.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;

public class MoveDeviceToZoneLoader extends ForceNetworkLoader {

    private String locationGuid;
    private DeviceShortInfo device;
    private Zone zone;

    public MoveDeviceToZoneLoader(Context context, String locationGuid, @NonNull DeviceShortInfo device, @NonNull Zone zone) {
        super(context);
        this.locationGuid = locationGuid;
        this.device = device;
        this.zone = zone;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        getNetworkFacade().getNetworkApi().moveDeviceToZone(zone.getGuid(), zone.getHardwareId(), device);
        // Read after the move, so the returned Location reflects the device's new zone.
        Location location = getNetworkFacade().getNetworkApi().getLocation(locationGuid);
        return new LoaderResult(location);
    }
}
