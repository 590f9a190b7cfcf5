/*
 * Sends a new zone order for the current location to the server, built from the zone list given by
 * the caller, and reports OK.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.rest.request.UpdateOrderRequest;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.List;

public class UpdateZoneOrderLoader extends ForceNetworkLoader {
  private List<Zone> zones;

  public UpdateZoneOrderLoader(Context context, List<Zone> zones) {
    super(context);
    this.zones = zones;
  }

  @Override public LoaderResult loadingFromNetwork() {
    // The location comes from stored preferences, not from the caller, so the zones are applied to
    // whichever location is current when the loader runs.
    Location location = LocationUtils.getCurrentLocation(getContext());
    // The list is passed straight into UpdateOrderRequest without being copied or sorted here.
    getNetworkFacade().getMagicAirBaseApi().getLocationApi().updateZoneOrder(location.getGuid(), new UpdateOrderRequest(zones));
    return LoaderResult.OK;
  }
}
