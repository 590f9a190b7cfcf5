/*
 * Base for screen loader callbacks that routes each LoaderResult to a success, stale-data or error
 * handler and records how the last result ended. A subclass supplies the loader and the success
 * handler. onLoadFinished calls the obsolete-data hook first when a result carries both data and
 * an error, then calls the error or success handler. For an activity or fragment host, an error
 * stops the progress view, destroys the loader and shows the message. For a dialog fragment host,
 * it only destroys the loader.
 */
package com.milelia.magicair.loaders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.fragments.MagicAirFragment;

import moxy.MvpAppCompatDialogFragment;

import timber.log.Timber;

public abstract class LoaderCallback implements LoaderManager.LoaderCallbacks<LoaderResult> {

    /**
     * Exactly one of the three host fields is set, by whichever constructor ran. onLoaderError
     * checks them in this order.
     */
    private MagicAirActivity activity;
    private MagicAirFragment fragment;
    private MvpAppCompatDialogFragment dialogFragment;
    private boolean obsoleteResult = false;
    private boolean failedResult = false;

    public LoaderCallback(MagicAirActivity activity) {
        this.activity = activity;
    }

    public LoaderCallback(MagicAirFragment fragment) {
        this.fragment = fragment;
    }

    public LoaderCallback(MvpAppCompatDialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    protected abstract Loader<LoaderResult> onLoaderCreate(int i, Bundle bundle);

    protected abstract void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult data);

    /**
     * Hook for results that carry data together with an error, such as expired cache plus a
     * network failure. It is empty by default.
     */
    protected void onLoaderObsoleteData(Loader<LoaderResult> loader, LoaderResult data) {

    }

    protected void onLoaderError(Loader<LoaderResult> loader, MagicAirApiException exception) {
        if (activity != null) {
            activity.setContentProgress(false);
            // After an error the loader is destroyed, so it must be created again before another
            // load.
            activity.destroyLoader(loader.getId());
            activity.showErrorMessage(exception);
        } else if (fragment != null) {
            fragment.setContentProgress(false);
            fragment.destroyLoader(loader.getId());
            fragment.showErrorMessage(exception);
        } else if (dialogFragment != null) {
            dialogFragment.getLoaderManager().destroyLoader(loader.getId());
        }
    }

    /**
     * True when the latest delivered result carried an error.
     */
    protected boolean lastResultIsFailed() {
        return failedResult;
    }

    protected boolean lastResultIsObsolete() {
        return obsoleteResult;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult> loader) {
        Timber.d("onLoaderReset " + loader.getId());
    }

    @Override
    public Loader<LoaderResult> onCreateLoader(int id, Bundle args) {
        Timber.d("onLoaderCreate " + id);
        return onLoaderCreate(id, args);
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult> loader, LoaderResult data) {
        Timber.d("onLoadFinished " + loader.getId());
        // A null result is routed to the error handler and leaves both flags unchanged.
        if (data == null) {
            onLoaderError(loader, new MagicAirApiException("Result is null"));
            return;
        }

        // Obsolete data always carries an exception too, so the error branch below also runs. The
        // call therefore ends with obsoleteResult false and failedResult true.
        if (data.hasObsoleteData()) {
            onLoaderObsoleteData(loader, data);
            obsoleteResult = true;
            failedResult = false;
        }

        if (data.hasException()) {
            onLoaderError(loader, data.getException());
            obsoleteResult = false;
            failedResult = true;
        } else {
            onLoaderSuccess(loader, data);
            obsoleteResult = false;
            failedResult = false;
        }
    }
}
