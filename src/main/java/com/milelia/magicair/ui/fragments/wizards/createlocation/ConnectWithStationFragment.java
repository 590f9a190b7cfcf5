/*
 * Wizard screen that starts the presenter's connection to the base station and serves the location
 * checks the presenter asks for. requestPermission first checks device location settings through
 * Play services, then asks for fine-location permission with RxPermissions and reports the answer
 * back to the presenter. If the settings check fails with a resolvable error, the system dialog
 * opens under request code 1939, and onActivityResult resumes the flow. Stage updates are posted
 * to the main thread into a debug text view. Depending on the outcome, the presenter moves the
 * wizard on, restarts it or swaps in a failure screen.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.migratemvp.presentation.presenter.ConnectWithStationPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ConnectWithStationView;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.utils.common.LocationSettingsRequestFactory;

import moxy.presenter.InjectPresenter;

import timber.log.Timber;

public class ConnectWithStationFragment extends AbsCreateLocationFragmentNew implements ConnectWithStationView {

    @InjectView(R.id.img_indication)
    ImageView indicationImage;
    @InjectView(R.id.text_debug_info)
    TextView debugInfoText;
    @InjectPresenter
    ConnectWithStationPresenter presenter;

    /**
     * Main-looper handler so fillStage may be called from any thread while the TextView is touched
     * only on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_connecting_to_bs;
    }

    @Override
    public int getIconResource() {
        return R.raw.init_wi_fi;
    }

    private void showIndicationGif() {
        Glide.with(this).asGif().load(R.raw.bs_to_wifi_indication).into(indicationImage);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back navigation stays off while connecting; onBackButtonPressed also returns false.
        setEnableAppBack(false);
        // Called each time the view is created, so a recreated view calls startConnect again. The
        // WifiManager argument is null if the fragment is detached.
        presenter.startConnect(getLocationConfig(),
            getWifiManager(),
            getActivity(),
            getWizardType(),
            this);
        showIndicationGif();
    }

    private void checkLocationSettings(LocationSettingsRequest request) {
        // When detached, nothing is checked and no listener fires, so the flow stops silently.
        if (getActivity() != null) {
            final SettingsClient client = LocationServices.getSettingsClient(getActivity());
            final Task<LocationSettingsResponse> locationSettingsResponseTask = client.checkLocationSettings(request);
            // Listeners are registered against the activity, so Play services drops them when that
            // activity stops.
            locationSettingsResponseTask.addOnSuccessListener(getActivity(), this::onLocationSettingsResolved);
            locationSettingsResponseTask.addOnFailureListener(getActivity(), this::onLocationSettingsFailed);
        }
    }

    private WifiManager getWifiManager() {
        // Uses the application context to obtain the WifiManager; returns null when not attached.
        return getActivity() != null ? (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE) : null;
    }

    private void onLocationSettingsResolved(LocationSettingsResponse response) {
        requestLocationPermission();
    }

    private void onLocationSettingsFailed(Exception e) {
        // Only resolvable failures open a dialog; any other failure ends here with no call to the
        // presenter.
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                // Show the resolution dialog; the result is handled in onActivityResult().
                startIntentSenderForResult(resolvableApiException.getResolution().getIntentSender(),
                    1939, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error.
            }
        }
    }

    private void showDebugInfo(int debugStage) {
        // setText(int) treats debugStage as a string resource id, so a value that is not a valid
        // id throws Resources.NotFoundException.
        debugInfoText.setText(debugStage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1939 is the request code passed to startIntentSenderForResult above; other codes are
        // left to super.
        if (requestCode == 1939) {
            if (resultCode == Activity.RESULT_OK) {
                // The user turned location on, so the flow continues to the permission request.
                requestLocationPermission();
            } else {
                // On refusal the user only sees a snackbar; the presenter is not told.
                ShowMessageManager.showSnackBar(getView(), getString(R.string.error_geolocation_is_not_enabled), 0);
            }
        }
    }

    private void onLocationPermissionResult(Boolean isAllowed) throws Exception {
        // RxPermissions emits true only when ACCESS_FINE_LOCATION is granted.
        if (isAllowed) {
            presenter.onPermissionGranted();
        } else {
            presenter.onPermissionDenied();
        }
    }

    private void onPermissionRationaleConfirmed(DialogInterface dialog, int which) {
        // Confirming the explanation restarts from the settings check, not just the permission
        // prompt.
        requestPermission();
    }

    private void requestLocationPermission() {
        if (getActivity() != null) {
            new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onLocationPermissionResult);
        }
    }

    @Override
    public void requestPermission() {
        Timber.tag("CONNECT_TO_BS").d("***** requestPermission *****");
        // The permission prompt is reached only after the settings check succeeds, through
        // onLocationSettingsResolved or onActivityResult.
        checkLocationSettings(LocationSettingsRequestFactory.create());
    }

    @Override
    public void showPermissionExplanationDialog() {
        // The dialog has only an OK button, and OK re-enters requestPermission.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MagicAir_Dialog);
        builder.setTitle(R.string.wizard_new_permission_explanation_dialog_title);
        builder.setMessage(R.string.wizard_new_permission_explanation_dialog_message);
        builder.setPositiveButton(android.R.string.ok, this::onPermissionRationaleConfirmed);
        builder.create().show();
    }

    @Override
    public void setWizardState(NewBsWizardActivity.WizardState wizardState) {
        super.setWizardState(wizardState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On return from the background: ERROR_BS_PHONE goes back to IN_PROGRESS,
        // STEP_BS_PHONE_COMPLETED goes to IN_PROGRESS and advances, and any other state is left
        // unchanged.
        if (isFromBackground()) {
            switch (getWizardState()) {
                case ERROR_BS_PHONE: {
                    setWizardState(NewBsWizardActivity.WizardState.IN_PROGRESS);
                    break;
                }
                case STEP_BS_PHONE_COMPLETED: {
                    setWizardState(NewBsWizardActivity.WizardState.IN_PROGRESS);
                    // The state is reset before advancing, so the next screen starts with
                    // IN_PROGRESS.
                    nextScreen();
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void nextScreen() {
        goNext();
    }

    @Override
    public void showErrorView(boolean value) {

    }

    @Override
    public void openRetryScreen() {
        retryFromBegin();
    }

    @Override
    public void openFailureScreen() {
        // Replaces this screen with the failure fragment in BS_TO_WIFI mode, under the tag given
        // here.
        replaceFragment(FailureConnectionBsFragment
            .newInstance(FailureConnectionBsFragment.Mode.BS_TO_WIFI), "FailureConnectionBsFrag");
    }

    @Override
    public void setTime(int seconds, int attempts) {

    }

    @Override
    public void fillDebugInfo(String info) {

    }

    @Override
    public void fillStage(int debugStage) {
        // Posted so showDebugInfo runs on the main thread whatever thread the presenter calls
        // from.
        handler.post(() -> showDebugInfo(debugStage));
    }

    @Override
    public boolean onBackButtonPressed() {
        return false;
    }

    @Override
    public boolean isFullScreenWizardFragment() {
        return false;
    }
}
