/*
 * Creates a new location on the server, then requests a TCP address and returns both as one
 * answer. The two requests run in sequence on the loader's background thread, and if either one
 * throws, the base loader turns it into an error result. Status 400 is reported as an existing
 * location, and any other server failure as a generic creation failure.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.TcpAddress;
import com.milelia.magicair.data.location.CreateLocationRequest;
import com.milelia.magicair.data.location.CreateLocationResponse;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

public class CreateLocationLoader extends ForceNetworkLoader {
    /**
     * Final pair of the creation response and the TCP address, exposed as public fields.
     */
    public static class LocationResponseAndTcp {
        public final CreateLocationResponse LOCATION;
        public final TcpAddress TCP;

        public LocationResponseAndTcp(CreateLocationResponse location, TcpAddress tcp) {
            this.LOCATION = location;
            this.TCP = tcp;
        }
    }

    private CreateLocationRequest request;

    public CreateLocationLoader(Context context, CreateLocationRequest request) {
        super(context);
        this.request = request;
    }

    @Override public MagicAirApiException handleErrorResponse(ApiException error) {
        int code = error.getCodeResponse();
        // A status of 400 means the location already exists; every other code, 500 included, takes
        // the default branch.
        switch (code) {
            case 400:
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.location_exist_title),
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.location_exist),
                        ApiException.Kind.SERVER);
            default:
                return new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.create_location_fail_title),
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.create_location_fail),
                        ApiException.Kind.SERVER);
        }
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        CreateLocationResponse response = getNetworkFacade().getMagicAirBaseApi().getLocationApi().createLocation(request);
        // Requested only after createLocation returns; if creation throws, this request is never
        // made.
        TcpAddress address = getNetworkFacade().getMagicAirBaseApi().getSystemApi().getTcpAddress();

        return new LoaderResult(new LocationResponseAndTcp(response, address));
    }
}
