/*
 * Base loader that reads data from the network and the local database, starting with one and
 * falling back to the other. loadInBackground picks the starting source from FirstLogic.
 * tryLoadFromNetwork and tryLoadFromDataBase call each other on failure, and the two failure flags
 * end the back-and-forth. A network error is attached to any database result that follows, so
 * cached data can arrive together with the error. releaseData clears this state.
 */
package com.milelia.magicair.loaders;

import android.content.Context;
import android.net.Uri;

import com.milelia.magicair.R;
import com.milelia.magicair.anlib.ExtSimpleDataLoader;
import com.milelia.magicair.anlibLibrary.async.Execs;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.DataBaseException;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.NetworkFacade;

abstract class NetworkWithCacheLoader extends ExtSimpleDataLoader<LoaderResult> {

    /**
     * Error from the latest failed network attempt. It is attached to any database result returned
     * afterwards and stays null while the network has not failed.
     */
    private MagicAirApiException lastException;

    /**
     * Set when the database gave nothing usable; expired data does not count. While it is true, a
     * network failure returns its error instead of trying the database again.
     */
    private boolean databaseFailed = false;
    /**
     * Set on any network failure. While it is true, a database failure returns an error result
     * instead of calling the network again.
     */
    private boolean networkFailed = false;
    protected FirstLogic mFirstLogic;

    public NetworkWithCacheLoader(Context context, FirstLogic firstLogic) {
        // Loading runs on the Execs.NET executor.
        super(context, Execs.NET);
        mFirstLogic = firstLogic;
    }

    public NetworkWithCacheLoader(Context context, Uri uri, FirstLogic firstLogic) {
        super(context, Execs.NET, uri);
        mFirstLogic = firstLogic;
    }

    protected NetworkFacade getNetworkFacade() {
        return ((MagicAirApp) getContext().getApplicationContext()).getNetworkFacade();
    }

    protected abstract LoaderResult loadingFromNetwork();

    protected abstract LoaderResult loadingFromDataBase() throws DataBaseException;

    protected abstract void saveInDataBase(LoaderResult result);

    protected MagicAirApiException handleErrorResponse(ApiException exception) {
        return new MagicAirApiException(exception);
    }

    protected LoaderResult tryLoadFromDataBase() {
        try {
            LoaderResult result = loadingFromDataBase();
            // A FIRST_CACHE load that succeeds from the database returns with a null error and
            // never touches the network.
            return result.setException(lastException);
        } catch (DataBaseException e) {
            // EXPIRE leaves databaseFailed false; EMPTY or any other state sets it.
            databaseFailed = !DataBaseException.DataState.EXPIRE.equals(e.getDataState());
            if (!networkFailed) {
                return tryLoadFromNetwork();
            } else {
                // Example with FIRST_CACHE, an expired cache and no network: the database throws
                // EXPIRE, the network is tried and fails, and the database is read again. This
                // second read returns the expired data with the network error, which
                // LoaderCallback treats as obsolete data.
                if (DataBaseException.DataState.EXPIRE.equals(e.getDataState())) {
                    return new LoaderResult(e.getExpiredData()).setException(lastException);
                } else {
                    return new LoaderResult(lastException);
                }
            }
        } catch (Throwable e) {
            // Any other throwable counts as a full database failure.
            databaseFailed = true;
            if (!networkFailed) {
                return tryLoadFromNetwork();
            } else {
                return new LoaderResult(lastException);
            }
        }
    }

    protected LoaderResult tryLoadFromNetwork() {
        try {
            LoaderResult result = loadingFromNetwork();
            try {
                // A save failure is only printed, and the network result is still returned.
                saveInDataBase(result);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return result;
        } catch (ApiException e) {
            networkFailed = true;
            // NETWORK-kind errors are wrapped directly. Other kinds go through the subclass's
            // handleErrorResponse to get a code-specific message.
            if (e.getKind().equals(ApiException.Kind.NETWORK)) {
                lastException = new MagicAirApiException(e);
            } else {
                lastException = handleErrorResponse(e);
            }
            if (!databaseFailed) {
                return tryLoadFromDataBase();
            } else {
                return new LoaderResult(lastException);
            }
        } catch (Throwable e) {
            //NullPointerException, IndexArrayOutBounds, etc
            e.printStackTrace();
            networkFailed = true;
            // Unexpected exceptions get the generic undefined-trouble message and no cause.
            lastException = new MagicAirApiException(MagicAirApp.getInstance().getLocalizedContext().getString(R.string.undefined_trouble));
            if (!databaseFailed) {
                return tryLoadFromDataBase();
            } else {
                return new LoaderResult(lastException);
            }
        }
    }

    @Override
    protected LoaderResult loadInBackground() {
        // Any value other than FIRST_CACHE, including null, starts with the network.
        if (FirstLogic.FIRST_CACHE.equals(mFirstLogic)) {
            return tryLoadFromDataBase();
        } else {
            return tryLoadFromNetwork();
        }
    }

    @Override
    protected void releaseData(LoaderResult data) {
        // Clears both failure flags and the stored error so the next load starts with both sources
        // available.
        databaseFailed = false;
        networkFailed = false;
        lastException = null;
    }

    protected enum FirstLogic {
        FIRST_CACHE,
        FIRST_NETWORK
    }
}
