/*
 * Makes sure a zone with the requested name exists in a location. It reloads the location and
 * returns an existing zone with that name if one is found. Otherwise it creates the zone and
 * reloads again to return the new one. Each reload also stores the fetched location as the current
 * location, and the three constructors differ only in where the location GUID comes from.
 */
package com.milelia.magicair.loaders;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.fragments.wizards.createlocation.CreateLocationConfig;
import com.milelia.magicair.utils.preferences.LocationUtils;

public class CreateZoneLoader extends ForceNetworkLoader {
    private CreateZoneRequest request;
    private String locationGuid;

    public CreateZoneLoader(Context context, CreateZoneRequest request,
                            @NonNull CreateLocationConfig config) {
        super(context);

        this.request = request;
        // The config must already hold the creation response, because the GUID is read from it
        // here, at construction time.
        this.locationGuid = config.getLocationResponse().getGuid();
    }

    public CreateZoneLoader(Context context, CreateZoneRequest request, String locationGuid) {
        super(context);

        this.request = request;
        this.locationGuid = locationGuid;
    }

    @Nullable
    private Zone findZone() {
        // Each call fetches the location again and replaces the current location, so one load can
        // make two fetches.
        Location currentLocation = getNetworkFacade().getNetworkApi().getLocation(locationGuid);
        LocationUtils.setCurrentLocation(getContext(), currentLocation);

        // A location without a zone list is treated as an error, not as an empty list.
        if (currentLocation.getZones() == null) {
            throw new IllegalStateException("List of zone in location is null.");
        }
        for (Zone z : currentLocation.getZones()) {
            // TextUtils.equals compares names case-sensitively and treats two null names as equal.
            if (TextUtils.equals(z.getName(), request.getName())) {
                return z;
            }
        }

        return null;
    }

    public CreateZoneLoader(Context context, CreateZoneRequest request, Location location) {
        super(context);

        this.request = request;
        // With a null location the GUID stays null.
        if(location != null)
            locationGuid = location.getGuid();
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // Zone names act as the key, so a second zone with the same name is never created.
        Zone foundZoneWithTheSameName = findZone();
        if (foundZoneWithTheSameName == null) {
            getNetworkFacade()
                    .getNetworkApi()
                    .createZone(locationGuid, request);
        } else {
            return new LoaderResult(foundZoneWithTheSameName);
        }
        // Re-fetches so the returned zone is the server's copy; this is null if no zone with that
        // name appears.
        return new LoaderResult(findZone());
    }
}
