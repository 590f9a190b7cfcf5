/*
 * Deletes one device on the server and returns the shared OK result; no data comes back.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.data.device.DeviceShortInfo;

public class RemoveDeviceLoader extends ForceNetworkLoader {

    private DeviceShortInfo device;

    public RemoveDeviceLoader(Context context, DeviceShortInfo device) {
        super(context);
        this.device = device;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        getNetworkFacade().getNetworkApi().deleteDevice(device);
        // OK is a single static instance with neither an answer nor an error.
        return LoaderResult.OK;
    }
}
