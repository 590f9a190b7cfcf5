/*
 * Asks the server for update information about the device named by a key and wraps it in a
 * LoaderResult. Any API error becomes the generic server-trouble message.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class GetDeviceUpdateLoader extends ForceNetworkLoader {

    /**
     * Key that names the device to the update endpoint. The constructor marks it non-null.
     */
    private String deviceKey;

    public GetDeviceUpdateLoader(Context context, @NonNull String deviceKey) {
        super(context);
        this.deviceKey = deviceKey;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        DeviceUpdateInfo info = getNetworkFacade().getNetworkApi().getDeviceUpdateInfo(deviceKey);
        return new LoaderResult(info);
    }

    @Override
    public MagicAirApiException handleErrorResponse(@NonNull ApiException exception) {
        // The switch has only a default branch, so every response code yields the same message.
        // Code-specific messages would go in new cases here.
        switch (exception.getCodeResponse()) {
            default:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble), exception);
        }
    }
}
