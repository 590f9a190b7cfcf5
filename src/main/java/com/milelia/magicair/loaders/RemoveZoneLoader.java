/*
 * Sends a zone deletion request through the network API and reports OK once the call returns. No
 * localized error text is produced for failures.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class RemoveZoneLoader extends ForceNetworkLoader {
  private Zone zone;

  public RemoveZoneLoader(Context context, Zone zone) {
    super(context);
    this.zone = zone;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    // Returning null supplies no MagicAirApiException of its own for any response code.
    return null;
  }

  @Override public LoaderResult loadingFromNetwork() {
    // Only the remote deletion is made here; nothing in the local database is touched.
    getNetworkFacade().getNetworkApi().deleteZone(zone);
    return LoaderResult.OK;
  }
}
