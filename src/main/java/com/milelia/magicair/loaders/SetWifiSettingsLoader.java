/*
 * Sends Wi-Fi settings to the base station through the local API and reports OK. The error hooks
 * map an ApiException to a localized message. One specific network error code gets a text saying
 * the station was not found on Wi-Fi. Other network errors go to the inherited handling, and every
 * server response becomes one generic base-station error.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.request.SetWifiSettingsUdpRequest;

public class SetWifiSettingsLoader extends ForceNetworkLoader {
  private SetWifiSettingsUdpRequest request;

  public SetWifiSettingsLoader(Context context, SetWifiSettingsUdpRequest request) {
    super(context);
    this.request = request;
  }

  /**
   * The response code is not examined, so every error response maps to the same unknown-error
   * text.
   */
  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    return new MagicAirApiException(
        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.base_station_unknown_error), e);
  }

  @NonNull @Override public LoaderResult handleNetworkError(ApiException e) {
    // error code reported when the base station is not found in the local network
    if (e.getCodeResponse() == 3546843) {
      return new LoaderResult(new MagicAirApiException(
          MagicAirApp.getInstance().getLocalizedContext().getString(R.string.not_find_station_in_wifi), e));
    } else {
      // Codes other than the one above keep the inherited network-error behaviour unchanged.
      return super.handleNetworkError(e);
    }
  }

  @Override public LoaderResult loadingFromNetwork() {
    // The prepared UDP request object is handed over as built by the caller; this loader adds
    // nothing to it.
    getNetworkFacade().getLocalApi().setWifiSettings(request);
    return LoaderResult.OK;
  }
}
