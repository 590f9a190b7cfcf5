/*
 * Builds a location-settings request holding one high-accuracy location request, for checking
 * whether the device settings can satisfy it.
 */
package com.milelia.magicair.utils.common;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationSettingsRequestFactory {

    public static LocationSettingsRequest create() {
        LocationRequest locationRequest = LocationRequest.create();
        // Intervals are in milliseconds: 15 000 ms preferred and 5 000 ms fastest.
        locationRequest.setInterval(15 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        return builder.build();
    }

}
