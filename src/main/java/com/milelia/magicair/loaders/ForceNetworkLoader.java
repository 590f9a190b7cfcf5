/*
 * Base for loaders that always go to the network, running on the NET executor. Subclasses
 * implement loadingFromNetwork, and loadInBackground turns anything it throws into a LoaderResult
 * holding a MagicAirApiException, so no exception escapes. API errors are routed by kind: network
 * errors to handleNetworkError, server errors to the overridable handleErrorResponse, and any
 * other kind to a generic message.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.milelia.magicair.R;
import com.milelia.magicair.anlib.ExtSimpleDataLoader;
import com.milelia.magicair.anlibLibrary.async.Execs;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.NetworkFacade;

public abstract class ForceNetworkLoader extends ExtSimpleDataLoader<LoaderResult> {

    public ForceNetworkLoader(Context context) {
        super(context, Execs.NET);
    }

    protected NetworkFacade getNetworkFacade() {
        return ((MagicAirApp) getContext().getApplicationContext()).getNetworkFacade();
    }

    /**
     * Results hold nothing that needs releasing.
     */
    @Override protected void releaseData(LoaderResult data) {
        // Do nothing
    }

    @Override protected LoaderResult loadInBackground() {
        try {
            return loadingFromNetwork();
        } catch (ApiException e) {
            return handleApiError(e);
        } catch (Throwable e) {
            e.printStackTrace();
            return new LoaderResult(
                    new MagicAirApiException(
                            MagicAirApp.getInstance().getLocalizedContext().getString(R.string.undefined_trouble)));
        }
    }

    private LoaderResult handleApiError(ApiException e) {
        switch (e.getKind()) {
            case NETWORK:
                return handleNetworkError(e);
            case SERVER_PARSED:
                return new LoaderResult(handleErrorResponse(e));
            case SERVER:
                // Status 405 skips handleErrorResponse, so subclass mappings never see it; the
                // exception is wrapped as it is.
                if (405 == e.getCodeResponse()) {
                    return new LoaderResult(new MagicAirApiException(e));
                }else {
                    return new LoaderResult(handleErrorResponse(e));
                }
            default:
                return new LoaderResult(new MagicAirApiException(
                        MagicAirApp.getInstance().getLocalizedContext().getString(R.string.undefined_network_trouble),
                        e));
        }
    }

    @NonNull public LoaderResult handleNetworkError(ApiException e) {
        e.printStackTrace();
        return new LoaderResult(new MagicAirApiException(e));
    }

    /**
     * The default wraps the exception unchanged; subclasses override it to return localized titles
     * and messages.
     */
    public MagicAirApiException handleErrorResponse(@NonNull ApiException e) {
            return new MagicAirApiException(e);
    }

    public abstract LoaderResult loadingFromNetwork();
}
