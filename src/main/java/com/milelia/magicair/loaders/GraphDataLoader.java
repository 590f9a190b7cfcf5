/*
 * Loads one location by guid, trying the network first and the local database second. Because
 * FIRST_NETWORK is passed, NetworkWithCacheLoader calls loadingFromNetwork first and reads stored
 * locations only after a failure. saveInDataBase does nothing, so this loader never writes its
 * network result back.
 */
package com.milelia.magicair.loaders;

import android.content.Context;
import android.text.TextUtils;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.AnLibApplication;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.loaders.exception.DataBaseException;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.List;

public class GraphDataLoader extends NetworkWithCacheLoader {

    private String guid;

    public GraphDataLoader(Context context, String guid) {
        super(context, FirstLogic.FIRST_NETWORK);
        this.guid = guid;
    }

    /**
     * Empty, so the database fallback only sees what the database already holds.
     */
    @Override
    protected void saveInDataBase(LoaderResult result) {
    }

    @Override
    protected LoaderResult loadingFromDataBase() throws DataBaseException {
        // Linear scan of every stored location; the first one whose guid equals the requested guid
        // is returned. TextUtils.equals treats two nulls as equal.
        List<Location> locations = ((MagicAirApp) AnLibApplication.get()).getDatabaseHelper().getLocations();
        for (Location location : locations) {
            if (TextUtils.equals(location.getGuid(), guid)) {
                return new LoaderResult(location);
            }
        }
        // An empty list or no match both throw EMPTY, which the base counts as a real database
        // failure rather than expired data.
        throw new DataBaseException(DataBaseException.DataState.EMPTY);
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // Uses the location endpoint of the base API, while LocationLoader uses getNetworkApi().
        Location location = getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocation(guid);
        return new LoaderResult(location);
    }

    @Override
    protected MagicAirApiException handleErrorResponse(ApiException exception) {
        // 204 (no content) gives the no-locations message; every other code gives the generic
        // location-failure text.
        switch (exception.getCodeResponse()) {
            case 204:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.user_have_not_locations), exception);
            default:
                return new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.get_location_fail), exception);
        }
    }
}
