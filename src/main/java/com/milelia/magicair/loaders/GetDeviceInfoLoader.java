/*
 * Fetches full info for one device over the network and wraps it in a LoaderResult. The override
 * of handleErrorResponse turns an API failure into a localized message, choosing a specific one
 * for a 403 response.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class GetDeviceInfoLoader extends ForceNetworkLoader {

    /**
     * Short descriptor passed unchanged to the API to name the device to query. It is set once in
     * the constructor.
     */
    private DeviceShortInfo deviceInfo;

    public GetDeviceInfoLoader(Context context, @NonNull DeviceShortInfo deviceInfo) {
        super(context);
        this.deviceInfo = deviceInfo;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        DeviceShortInfo info = getNetworkFacade().getNetworkApi().getDeviceInfo(deviceInfo);
        return new LoaderResult(info);
    }

    @Override
    public MagicAirApiException handleErrorResponse(ApiException exception) {
        // Every error is tagged as a server error before it is mapped, whatever kind it arrived
        // with.
        exception.setKind(ApiException.Kind.SERVER);
        switch (exception.getCodeResponse()) {

            // 403 gives the insufficient-privileges text; any other code gives the generic
            // server-trouble text.
            case 403:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.insufficient_privileges), exception);
            default:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble), exception);
        }
    }
}
