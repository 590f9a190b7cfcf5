/*
 * Runs the base-station search task and answers OK. TryTask gets an exception with the
 * not-found-in-Wi-Fi message, SERVER kind and code 0.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.ui.common.TryTaskHelper;
import com.milelia.magicair.utils.common.TryTask;

public class FindBaseStationLoader extends ForceNetworkLoader {
    public FindBaseStationLoader(Context context) {
        super(context);
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // Reaches the network facade through MagicAirApp.getInstance() rather than through
        // getNetworkFacade().
        TryTask.run(TryTaskHelper.findBaseStation(MagicAirApp.getInstance().getNetworkFacade()),
                new ApiException(getContext().getString(R.string.not_find_station_in_wifi), ApiException.Kind.SERVER, 0));
        return LoaderResult.OK;
    }
}
