/*
 * Asks the base station, through the local API, to switch to Wi-Fi client mode, and reports OK. No
 * localized error message is produced.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class ToggleBsToWifiClientLoader extends ForceNetworkLoader {

  public ToggleBsToWifiClientLoader(Context context) {
    super(context);
  }

  @Override public LoaderResult loadingFromNetwork() {
    getNetworkFacade().getLocalApi().toggleToWifiClient();
    return LoaderResult.OK;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    // Returning null supplies no localized message for any error response.
    return null;
  }
}
