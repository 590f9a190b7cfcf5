/*
 * Loads one location by guid, trying the network first. After a successful fetch it makes that
 * location the current one and saves it to the database. If the network fails,
 * NetworkWithCacheLoader falls back to loadingFromDataBase, which reads the stored copy by the
 * same guid. Error codes are mapped to localized messages.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.DataBaseException;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.utils.preferences.LocationUtils;

public class LocationLoader extends NetworkWithCacheLoader {

    private String guid;

    public LocationLoader(Context context, String guid) {
        super(context, FirstLogic.FIRST_NETWORK);
        this.guid = guid;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        Location location = getNetworkFacade().getNetworkApi().getLocation(guid);
        return new LoaderResult(location);
    }

    @Override
    protected void saveInDataBase(LoaderResult result) {
        // The unchecked cast relies on loadingFromNetwork having put a Location in the answer. The
        // base calls this method only after a network success and prints anything it throws, so
        // the network result is still returned.
        Location location = result.getTypedAnswer();
        // Both the current-location preference and the database row are updated on each successful
        // network load.
        LocationUtils.setCurrentLocation(getContext(), location);
        MagicAirApp.getInstance().getDatabaseHelper().saveLocations(location);
    }

    @Override
    protected LoaderResult loadingFromDataBase() throws DataBaseException {
        Location location = MagicAirApp.getInstance().getDatabaseHelper().getLocation(guid);
        // A missing row throws EMPTY, so the base either tries the network or returns the last
        // network error.
        if (location == null) throw new DataBaseException(DataBaseException.DataState.EMPTY);
        return new LoaderResult(location);
    }

    @Override
    protected MagicAirApiException handleErrorResponse(ApiException exception) {
        switch (exception.getCodeResponse()) {
            // 204 gives the no-locations message; every other code gives the generic
            // location-failure text.
            case 204:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.user_have_not_locations), exception);
            default:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.get_location_fail), exception);
        }
    }
}
