/*
 * Drives the wifi-scanning step of the create-location wizard and acts as the view that
 * ScanWifiNetworksPresenter updates. When the presenter calls requestPermission, the fragment
 * checks the device location settings through Play services. If the check fails in a resolvable
 * way, it shows the system settings dialog, and then requests fine location permission, passing
 * granted or denied back to the presenter. The presenter drives the screen through fill,
 * setVisibilityProgress, changeWifi, close and openEnterNetworkManualScreen. A chosen network is
 * forwarded to the host activity. The presenter gets the application WifiManager when built and
 * releases its resources when the view is destroyed.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectView;
import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.migratemvp.presentation.presenter.ScanWifiNetworksPresenter;
import com.milelia.magicair.migratemvp.presentation.view.ScanWifiNetworksView;
import com.milelia.magicair.migratemvp.presentation.view.SelectedWifiStorage;
import com.milelia.magicair.ui.activities.NewBsWizardActivity;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworkItem;
import com.milelia.magicair.ui.adapters.wifiNetworks.WifiNetworksAdapter;
import com.milelia.magicair.ui.dialogs.ShowMessageManager;
import com.milelia.magicair.utils.common.LocationSettingsRequestFactory;

import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ScanWifiNetworksFragment extends AbsCreateLocationFragmentNew implements ScanWifiNetworksView {
    public static final String TAG = "ScanWifiNetworksFragmen";

    /**
     * Request code that links the settings-resolution dialog started in onLocationSettingsFailure
     * to the matching branch in onActivityResult.
     */
    private static final int REQUEST_CHECK_LOCATION_SETTINGS = 1934;

    @InjectView(R.id.progressBar)
    ProgressBar progressBar;

    @InjectView(R.id.list_networks)
    RecyclerView networksList;

    @InjectPresenter
    ScanWifiNetworksPresenter presenter;

    /**
     * Replaced by a new adapter on every fill call.
     */
    WifiNetworksAdapter adapter;

    public static ScanWifiNetworksFragment newInstance() {
        Bundle args = new Bundle();
        ScanWifiNetworksFragment fragment = new ScanWifiNetworksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Skipped when the fragment is detached, so no settings check or permission prompt follows.
     * The listeners are scoped to the activity, so Play services drops them when that activity
     * stops.
     */
    private void checkLocationSettings(LocationSettingsRequest request){
        if(getActivity() != null) {
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(getActivity())
                    .checkLocationSettings(request);
            task.addOnSuccessListener(getActivity(),  this::onLocationSettingsSuccess);
            task.addOnFailureListener(getActivity(), this::onLocationSettingsFailure);
        }
    }

    /**
     * Location settings already meet the request, so the flow moves straight to the runtime
     * permission.
     */
    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        requestLocationPermission();
    }


    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            ResolvableApiException resolvable = (ResolvableApiException) e;
            try {
                // Uses the fragment's own startIntentSenderForResult, so the user's answer comes
                // back to this fragment's onActivityResult under REQUEST_CHECK_LOCATION_SETTINGS.
                startIntentSenderForResult(resolvable.getResolution().getIntentSender(), REQUEST_CHECK_LOCATION_SETTINGS, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException sendEx) {
            }
        }
    }
    @ProvidePresenter
    ScanWifiNetworksPresenter createPresenter() {
        // The manager stays null when the fragment is detached, and the presenter then also
        // receives a null activity. The service comes from the application context, so it is not
        // tied to the activity's lifetime.
        WifiManager manager = null;
        if (getActivity() != null) {
            manager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        return new ScanWifiNetworksPresenter(manager, getActivity());
    }


    /**
     * RxPermissions emits one Boolean for the single permission requested. The throws clause only
     * matches the Consumer signature used by subscribe.
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            presenter.onPermissionGranted();
        } else {
            presenter.onPermissionDenied();
        }
    }


    /**
     * Reached only from the settings success listener or from a RESULT_OK in onActivityResult, so
     * the fragment is attached at that point.
     */
    private void requestLocationPermission() {
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onLocationPermissionResult);
    }

    private void enableAppBack(){
        setEnableAppBack(true);
    }

    @Override
    public void changeWifi(WifiNetworkInfo item) {
        // The choice is silently dropped when the host does not implement SelectedWifiStorage.
        if(getActivity() != null && getActivity() instanceof SelectedWifiStorage){
            ((SelectedWifiStorage)getActivity()).selectedWiFiChanged(item);
        }
    }

    @Override
    public void close() {
        if(getActivity() != null){
            // Closing goes through the activity's back handling, so the step leaves the same way
            // as a user back press.
            getActivity().onBackPressed();
        }
    }

    @Override
    protected int getContainerViewId() {
        return R.layout.frag_scan_wifi_networks;
    }

    @Override
    public boolean isFullScreenWizardFragment() {
        return true;
    }

    @Override
    public void fill(List<WifiNetworkItem> wifiNetworkItems, WifiNetworksAdapter.ActionListener actionListener) {
        this.adapter = new WifiNetworksAdapter(wifiNetworkItems, getActivity(),actionListener);
        // The layout manager is reset together with the adapter on every fill.
        networksList.setLayoutManager(new LinearLayoutManager(getContext()));
        networksList.setAdapter(adapter);
    }

    @Override
    public void fillTitle() {
        if(getActivity() != null) {
            getActivity().setTitle(R.string.wizard_new_scaning_networks_title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass call above.
        if(requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            if (resultCode == Activity.RESULT_OK){
                requestLocationPermission();
            } else {
                // If the user declines the settings dialog, no permission is requested. The user
                // only sees a long snackbar.
                ShowMessageManager.showSnackBar(getView(), getString(R.string.error_geolocation_is_not_enabled), Snackbar.LENGTH_LONG);
            }
        }
    }
    @Override
    public void onDestroyView() {
        // Under Moxy the presenter outlives view recreation, so only its resources are freed here,
        // before the superclass tears the view down.
        presenter.freeResources();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillTitle();
        enableAppBack();
    }

    @Override
    public void openEnterNetworkManualScreen() {
        // Requires the host to be NewBsWizardActivity, since the cast fails for any other
        // activity. The second argument is the tag for the replacing fragment.
        if (getActivity() != null) {
            ((NewBsWizardActivity) getActivity()).replaceFragment(EnterNetworkManualFragment.newInstance(), "EnterNetworkManualFragm");
        }
    }

    @Override
    public void requestPermission() {
        // Starts the chain: settings check, then permission request, then the presenter callback.
        checkLocationSettings(LocationSettingsRequestFactory.create());
    }

    @Override
    public void setVisibilityProgress(boolean visibility) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
