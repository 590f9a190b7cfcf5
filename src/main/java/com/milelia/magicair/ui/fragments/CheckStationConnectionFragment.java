/*
 * Waits for the base station to connect to the location and then advances the wizard. A loader
 * does the waiting; on success its callback stores the Wi-Fi network list it returns in the
 * location config, destroys the loader and calls goNext. showErrorMessage picks a dialog by error
 * code. An already-initialized station gets a non-cancelable dialog whose OK sends the wizard back
 * to PressInitializationButton. Any other error gets a cancelable dialog that steps back one
 * screen. The dialogs find their listeners through provideDialogCallbackListener, which matches on
 * the tag they were shown with.
 */
package com.milelia.magicair.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.loader.content.Loader;

import com.milelia.magicair.R;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.loaders.LoaderCallback;
import com.milelia.magicair.loaders.LoaderResult;
import com.milelia.magicair.loaders.WaitLocationConnectionLoader;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.udp.ErrorType;
import com.milelia.magicair.ui.activities.AbsWizardActivity;
import com.milelia.magicair.ui.activities.settings.ChangeWiFiLocationWizard;
import com.milelia.magicair.ui.dialogs.DialogCallbackProvider;
import com.milelia.magicair.ui.dialogs.InfoDialogFragment;
import com.milelia.magicair.ui.dialogs.SimpleDialogListener;
import com.milelia.magicair.ui.fragments.wizards.createlocation.AbsCreateLocationFragment;

import java.util.List;

public class CheckStationConnectionFragment extends AbsCreateLocationFragment implements DialogCallbackProvider.SimpleListener {

    private LoaderCallback loaderCallback = new LoaderCallback(this) {
        @Override
        protected Loader<LoaderResult> onLoaderCreate(int id, Bundle args) {
            // Only the wait-location-connection loader id is supported; any other id is a
            // programming error and throws.
            switch (id) {
                case R.id.loader_wait_location_connection:
                    return new WaitLocationConnectionLoader(CheckStationConnectionFragment.this.getActivity());
                default: {
                    throw new IllegalStateException("Loader not exist for this ID. ID = " + id);
                }
            }
        }

        @Override
        protected void onLoaderSuccess(Loader<LoaderResult> loader, @NonNull LoaderResult loaderResult) {
            switch (loader.getId()) {
                case R.id.loader_wait_location_connection: {
                    CheckStationConnectionFragment.this.setContentProgress(false);
                    List<WifiNetworkInfo> wifiList = loaderResult.getTypedAnswer();
                    // The loader's typed answer is the list of Wi-Fi networks the station sees,
                    // kept in the location config for the next wizard screens.
                    CheckStationConnectionFragment.this.getLocationConfig().setAvailableWifiList(wifiList);
                    // The loader is destroyed before goNext so its finished result is not
                    // delivered again to this callback when the loader is next initialized.
                    CheckStationConnectionFragment.this.destroyLoader(R.id.loader_wait_location_connection);
                    CheckStationConnectionFragment.this.goNext();
                    break;
                }
                default: {
                    throw new IllegalStateException("Loader not exist for this ID. ID = " + loader.getId());
                }
            }
        }
    };

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_new_location_connect_with_station;
    }

    /**
     * Intentionally empty, so the setContentProgress calls in this class have no visible effect.
     */
    @Override
    public void setContentProgress(boolean progress) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentProgress(true);

        // Reattaches to a running loader, for example after a view recreation, instead of
        // restarting the wait; otherwise a fresh wait is started.
        if (loaderExistAndStarted(R.id.loader_wait_location_connection)) {
            initLoader(R.id.loader_wait_location_connection, loaderCallback);
        } else {
            restartLoader(R.id.loader_wait_location_connection, loaderCallback);
        }
    }

    @Nullable
    @Override
    public SimpleDialogListener provideDialogCallbackListener(String tag) {
        // Each tag gets its own listener. A tag that matches neither dialog returns null, meaning
        // no callback.
        if (TextUtils.equals(DIALOG_INIT_ERROR_TAG, tag)) {
            return new SimpleDialogListener() {
                @Override
                public void positive() {
                    ((AbsWizardActivity) getActivity()).goBack(ChangeWiFiLocationWizard.PressInitializationButton);
                }
            };

        } else if (TextUtils.equals(DIALOG_ERROR_TAG, tag)) {
            return new SimpleDialogListener() {
                @Override
                public void positive() {
                    ((AbsWizardActivity) getActivity()).goBack();
                }

                @Override
                public void cancel() {
                    ((AbsWizardActivity) getActivity()).goBack();
                }
            };
        }

        return null;
    }

    @Override
    public DialogFragment showErrorMessage(MagicAirApiException e) {
        InfoDialogFragment dialog = null;
        try {
            // Compares the response code with the already-initialized error code to choose between
            // the reset prompt and a generic message dialog.
            if (e.getCodeResponse() == ErrorType.BASE_STATION_ALREADY_INITIALIZED.getErrorCode()) {
                dialog = InfoDialogFragment.newInstance("", getString(R.string.wizard_newplace_need_reset), getString(android.R.string.ok));
                dialog.setCancelable(false);
                dialog.setUsingListener(this, true);
                dialog.showAllowingStateLoss(getChildFragmentManager(), DIALOG_INIT_ERROR_TAG);
            } else if (getChildFragmentManager().findFragmentByTag(DIALOG_ERROR_TAG) == null) {
                dialog = InfoDialogFragment.newInstance("", e.getMessage(), getString(android.R.string.ok));
                dialog.setCancelable(true);
                dialog.setUsingListener(this, true);
                dialog.showAllowingStateLoss(getChildFragmentManager(), DIALOG_ERROR_TAG);
            }
            return dialog;
        } catch (IllegalStateException err1) {
            // IGNORE
        }
        return null;
    }

    /**
     * Both tags are prefixed with the class's simple name, so they stay distinct from dialog tags
     * used by other fragments.
     */
    private static final String DIALOG_ERROR_TAG = CheckStationConnectionFragment.class.getSimpleName() + ".error_dialog";
    private static final String DIALOG_INIT_ERROR_TAG = CheckStationConnectionFragment.class.getSimpleName() + ".init_error_dialog";
}
