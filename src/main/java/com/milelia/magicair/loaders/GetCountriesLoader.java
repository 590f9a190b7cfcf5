/*
 * Fetches the country list from the server and returns it unchanged as the answer. Server errors
 * show the generic server-trouble text and keep the original exception.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.List;

public class GetCountriesLoader extends ForceNetworkLoader {
    public GetCountriesLoader(Context context) {
        super(context);
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // The list is not stored locally, so each load makes a new request.
        List<Country> countries = getNetworkFacade().getMagicAirBaseApi().getCountryApi().getCountries();
        return new LoaderResult(countries);
    }

    @Override
    public MagicAirApiException handleErrorResponse(ApiException error) {
        return new MagicAirApiException(
                MagicAirApp.getInstance().getLocalizedContext().getString(R.string.server_trouble),
                error);
    }
}
