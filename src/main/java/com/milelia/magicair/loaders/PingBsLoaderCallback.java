/*
 * Keeps a ping loop running against the base station's local API for as long as the loader lives.
 * PingBsManager starts the loop by restarting the loader under R.id.ping_loader and stops it by
 * destroying that loader. In between, the anonymous loader keeps calling getBaseStationMacAddress.
 * Results and errors are ignored: both callbacks are empty and the error mapper returns null.
 */
package com.milelia.magicair.loaders;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.AnLibApplication;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.NetworkFacade;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PingBsLoaderCallback implements LoaderManager.LoaderCallbacks<LoaderResult> {

    /**
     * Seconds to wait after each successful ping. It is static, so every instance shares it.
     */
    private static int pingIntervalSeconds = 3;

    static int getPingIntervalSeconds() {
        return pingIntervalSeconds;
    }

    @Override
    public Loader<LoaderResult> onCreateLoader(int id, Bundle args) {
        // Built on the application context, not on any screen passed in.
        return new ForceNetworkLoader(AnLibApplication.get().getApplicationContext()) {

            @Override
            public LoaderResult loadingFromNetwork() {
                NetworkFacade facade = ((MagicAirApp) getContext().getApplicationContext()).getNetworkFacade();
                // The stop condition is checked between pings; once it holds, the load returns OK.
                while (!isAbandoned() && !isReset()) {
                    pingBaseStation(facade);
                }
                return LoaderResult.OK;
            }

            private void pingBaseStation(NetworkFacade facade) {
                // If the request throws, the sleep is skipped and the error is dropped, so the
                // next ping starts with no pause.
                try {
                    facade.getLocalApi().getBaseStationMacAddress();
                    Timber.d("ping");
                    TimeUnit.SECONDS.sleep(getPingIntervalSeconds());
                } catch (Throwable e) {
                }
                return;
            }

            @Override
            public MagicAirApiException handleErrorResponse(ApiException exception) {
                return null;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult> loader, LoaderResult data) {

    }

    @Override
    public void onLoaderReset(Loader<LoaderResult> loader) {

    }

    public static class PingBsManager {

        public static void startPingLoop(LoaderManager loaderManager) {
            // restartLoader replaces any running loader with this id, so repeated starts leave a
            // single loop.
            loaderManager.restartLoader(R.id.ping_loader, null, new PingBsLoaderCallback());
            Timber.d("startPingLoop");
        }

        public static void stopPingLoop(LoaderManager loaderManager) {
            // Destroying resets the loader, so the loop's isReset check ends it after the current
            // ping.
            loaderManager.destroyLoader(R.id.ping_loader);
            Timber.d("stopPingLoop");
        }
    }
}
