/*
 * Starts replacing a location's base station. It first stores the current zone that holds the base
 * station, and fetches replacement data into preferences when the current location has zones. It
 * then issues the replace request and returns the server's response as the loader result. The
 * preference writes happen before the replace call, so they persist even if that final call
 * throws.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.ReplaceBaseStationResponse;
import com.milelia.magicair.data.location.ReplaceDataResponse;
import com.milelia.magicair.utils.AttachDeviceUtils;
import com.milelia.magicair.utils.preferences.LocationUtils;
import com.milelia.magicair.utils.preferences.ReplaceBsUtils;

public class ReplaceBsLoader extends ForceNetworkLoader {
  private String locationGuid;

  public ReplaceBsLoader(Context context, String locationGuid) {
    super(context);
    this.locationGuid = locationGuid;
  }

  @Override public LoaderResult loadingFromNetwork() {
    // Saved before any network request, so the zone holding the old base station is known to later
    // code even if the requests below fail.
    ReplaceBsUtils.setBsOldZone(getContext(), AttachDeviceUtils.getZoneWithBs(LocationUtils.getCurrentLocation(getContext()).getZones()));
    // With an empty zone list the replacement data is neither fetched nor stored, and the
    // previously stored value is left as it was.
    if (!LocationUtils.getCurrentLocation(getContext()).getZones().isEmpty()) {
      ReplaceDataResponse replaceDataResponse = MagicAirApp.getInstance().getNetworkFacade()
          .getMagicAirBaseApi().getLocationApi().replaceDataGet(locationGuid);
      ReplaceBsUtils.setReplaceData(getContext(), replaceDataResponse);
    }

    // The request body is a bare new Object(), so the location GUID in the call is the only data
    // sent.
    ReplaceBaseStationResponse replaceBaseStationResponse = MagicAirApp.getInstance().getNetworkFacade()
        .getMagicAirBaseApi().getLocationApi().replaceBaseStation(locationGuid, new Object());
    return new LoaderResult(replaceBaseStationResponse);
  }
}
