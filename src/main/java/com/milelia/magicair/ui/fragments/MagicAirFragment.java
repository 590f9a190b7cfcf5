/*
 * Abstract base for app screens, adding helpers on top of MvpFragment. It wraps LoaderManager
 * calls with a Timber log of each loader id, shows progress and error dialogs on the child
 * fragment manager, keeps a single broadcast receiver slot, and holds a ValidatorManager that
 * subclasses fill in through onPrepareValidator, which onStart calls every time the fragment
 * starts. showErrorMessage chooses between a dialog, a snackbar or nothing according to the kind
 * of MagicAirApiException it receives.
 */
package com.milelia.magicair.ui.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.ui.activities.HomeActivity;
import com.milelia.magicair.ui.activities.MagicAirActivity;
import com.milelia.magicair.ui.common.validation.ValidatorManager;
import com.milelia.magicair.ui.dialogs.ProgressDialogFragment;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;

import timber.log.Timber;

public abstract class MagicAirFragment extends MvpFragment {
    protected static final String DIALOG_ERROR_TAG = "MagicAirFragment.error_dialog";

    /**
     * Created once per fragment instance; the same object is passed to onPrepareValidator on every
     * start and is returned by validator().
     */
    private ValidatorManager validatorManager = new ValidatorManager();
    /**
     * Holds the receiver from the latest registerBroadcastReciever call; unregisterServiceNotify
     * reads it, and nothing clears it.
     */
    private BroadcastReceiver broadcastReceiver;

    public MagicAirFragment() {
    }

    public void destroyLoader(@IdRes int id) {
        Timber.d("Destroy loader ID = " + id);
        getLoaderManager().destroyLoader(id);
    }

    public HomeActivity getHomeActivity() {
        Activity activity = getActivity();
        // Any host other than HomeActivity throws IllegalStateException, and the message names the
        // actual activity class.
        if (!(activity instanceof HomeActivity)) {
            throw new IllegalStateException("Fragment must exist in HomeActivity. Current frag. exist in " + activity.getClass().getSimpleName());
        } else {
            return (HomeActivity) activity;
        }
    }

    protected <D> Loader<D> getLoader(@IdRes int id) {
        return getLoaderManager().getLoader(id);
    }

    protected <D> void initLoader(@IdRes int id, LoaderManager.LoaderCallbacks<D> callbacks) {
        Timber.d("Init loader ID = " + id);
        // initLoader reuses an existing loader with this id and ignores the bundle if one exists;
        // restartLoader below discards it and starts a new one.
        getLoaderManager().initLoader(id, Bundle.EMPTY, callbacks);
    }

    protected boolean loaderExistAndStarted(@IdRes int id) {
        Loader<Object> loader = getLoader(id);
        Timber.d("Check. Loader ID = " + id + ", " + (loader != null && loader.isStarted() ? "exist" : "null"));
        // True only when the loader both exists and has been started; a loader that was created
        // but not started counts as false.
        return loader != null && loader.isStarted();
    }

    /**
     * Empty by default; subclasses add their validation rules here, and it runs after
     * super.onStart on each start.
     */
    public void onPrepareValidator(ValidatorManager validator) {
    }

    @Override
    public void onStart() {
        super.onStart();
        this.onPrepareValidator(validatorManager);
    }

    protected void registerBroadcastReciever(BroadcastReceiver receiver, String... actions) {
        // Any receiver registered earlier is unregistered first, so this fragment keeps at most
        // one registration; the new receiver then replaces it in the field.
        unregisterServiceNotify();
        broadcastReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        // With no actions the filter matches no intents, so the receiver is registered but never
        // fires.
        for (String action : actions) {
            filter.addAction(action);
        }
        getActivity().registerReceiver(receiver, filter);
    }

    protected <D> void restartLoader(@IdRes int id, @NonNull Bundle bundle, LoaderManager.LoaderCallbacks<D> callbacks){
        Timber.d("Restart loader ID = " + id);
        getLoaderManager().restartLoader(id, bundle, callbacks);
    }

    /**
     * Same as the overload above, but passes Bundle.EMPTY as the loader arguments.
     */
    protected <D> void restartLoader(@IdRes int id, LoaderManager.LoaderCallbacks<D> callbacks) {
        Timber.d("Restart loader ID = " + id);
        getLoaderManager().restartLoader(id, Bundle.EMPTY, callbacks);
    }

    public void setContentProgress(boolean visible) {
        // Show and hide pass the same fixed tag, so a hide call refers to the dialog that a show
        // call created.
        if (visible)
            ProgressDialogFragment.showProgress(getChildFragmentManager(), "MagicAirFragment.progress_dialog");
        else
            ProgressDialogFragment.hideProgress(getChildFragmentManager(), "MagicAirFragment.progress_dialog");
    }

    /**
     * The cast throws ClassCastException when the host activity is not a MagicAirActivity.
     */
    public void setEnableAppBack(boolean enable) {
        ((MagicAirActivity) this.getActivity()).setEnableAppBack(enable);
    }

    public DialogFragment showErrorDialog(String errCategory, String errMassage) {
        return ShowMessageManager.showErrorMessage(errCategory, errMassage, getChildFragmentManager(), DIALOG_ERROR_TAG);
    }

    /**
     * Returns a dialog only for SERVER, and for SERVER_PARSED when the view exists; NETWORK shows
     * a snackbar and returns null, as does any other kind.
     */
    @Nullable
    public DialogFragment showErrorMessage(MagicAirApiException exception) {
        DialogFragment dialogFragment = null;
        switch (exception.getKind()) {
            case SERVER:
                dialogFragment = ShowMessageManager.showErrorMessage(exception.getTitle(), exception.getMessage(), getChildFragmentManager(), DIALOG_ERROR_TAG);
                break;
            case NETWORK:
                if (getView() != null) {
                    ShowMessageManager.showSnackBar(getView(), exception.getMessage(), 0);
                }
                break;
            case SERVER_PARSED:
                // The snackbar and the report dialog both need the fragment's root view, so they
                // are skipped when there is no view yet or it has already been destroyed.
                if (getView() != null) {
                    dialogFragment = ShowMessageManager.showErrorDialogWithReportButton(
                            getView(),
                            getString(R.string.parsed_server_error_title),
                            getString(R.string.parsed_server_error_description),
                            getChildFragmentManager(),
                            DIALOG_ERROR_TAG);
                }
                break;
            default:
                break;
        }
        return dialogFragment;
    }

    protected void unregisterServiceNotify() {
        if (broadcastReceiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; because the field is never cleared, a second call reaches this catch
                // and only logs.
                getActivity().unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ex) {
                Timber.e("Try unregister Receiver. Receiver not registered");
            }
        }
    }

    public ValidatorManager validator() {
        return this.validatorManager;
    }
}
