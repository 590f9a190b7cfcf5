/*
 * Renames a device on the server with one network call and reports OK. Failed responses are marked
 * as server errors and mapped by response code to a localized message. 403 gives the privileges
 * text, 404 gives the device-not-found text, and every other code gives the generic server-trouble
 * text.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class RenameDeviceLoader extends ForceNetworkLoader {
  private DeviceShortInfo device;
  private String newName;

  public RenameDeviceLoader(Context context, @NonNull DeviceShortInfo device, String newName) {
    super(context);
    this.device = device;
    this.newName = newName;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    // Set before the switch so that all three returned wrappers see the SERVER kind on the wrapped
    // exception.
    e.setKind(ApiException.Kind.SERVER);
    // For example, code 404 yields device_not_found, while 500 or 401 fall to the default branch
    // and yield server_trouble.
    switch (e.getCodeResponse()) {
      case 403:
        return new MagicAirApiException(
            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.insufficient_privileges), e);
      case 404:
        return new MagicAirApiException(
            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.device_not_found), e);
      default:
        return new MagicAirApiException(
            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble), e);
    }
  }

  @Override public LoaderResult loadingFromNetwork() {
    getNetworkFacade().getNetworkApi().renameDevice(device, newName);
    return LoaderResult.OK;
  }
}
