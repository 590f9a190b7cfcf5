/*
 * Deletes a location on the server, then removes it from the local database, reporting OK on
 * success. The error hook turns a failed response into a localized message, with a dedicated text
 * for 403 and a generic server-trouble text for any other code.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class RemoveLocationLoader extends ForceNetworkLoader {
  private String locationGuid;

  public RemoveLocationLoader(Context context, String locationGuid) {
    super(context);
    this.locationGuid = locationGuid;
  }

  /**
   * Marks the exception as a server error first, so both returned wrappers carry that kind
   * whatever the response code.
   */
  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    e.setKind(ApiException.Kind.SERVER);
    switch (e.getCodeResponse()) {
      case 403:
        return new MagicAirApiException(
            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.insufficient_privileges), e);
      default:
        return new MagicAirApiException(
            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble), e);
    }
  }

  @Override public LoaderResult loadingFromNetwork() {
    getNetworkFacade().getMagicAirBaseApi().getLocationApi().deleteLocation(locationGuid);
    // The local row is removed only after deleteLocation returns; if the remote call throws, this
    // line is skipped and the cached location remains.
    MagicAirApp.getInstance().getDatabaseHelper().removeLocation(locationGuid);
    return LoaderResult.OK;
  }
}
