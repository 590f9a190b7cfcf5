/*
 * Calls the turbo-mode settings endpoint for one device with two zero arguments, and returns a
 * result that wraps null.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.data.device.DeviceShortInfo;

public class SkipTurboModeWarningLoader extends ForceNetworkLoader {
  private DeviceShortInfo device;

  public SkipTurboModeWarningLoader(Context context, DeviceShortInfo device) {
    super(context);
    this.device = device;
  }

  @Override public LoaderResult loadingFromNetwork() {
    getNetworkFacade().getNetworkApi().setTurboModeDeviceSettings(device.getGuid(), 0, 0);
    // The result wraps null rather than reusing LoaderResult.OK.
    return new LoaderResult(null);
  }
}
