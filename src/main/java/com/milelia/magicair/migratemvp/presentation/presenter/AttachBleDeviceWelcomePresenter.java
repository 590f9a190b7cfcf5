/*
 * Runs the welcome step before a BLE device is attached, a step that depends on location services
 * being enabled. On the first view attach it watches the location-services status and shows a
 * disabled-provider dialog for each false value. A goNext request subscribes again and advances
 * for each true value. Dialog actions map directly to view commands, and both subscriptions are
 * disposed when the presenter is destroyed.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import android.content.Context;

import com.polidea.rxandroidble2.helpers.LocationServicesOkObservable;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.presentation.view.AttachBleDeviceWelcomeView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class AttachBleDeviceWelcomePresenter extends MvpPresenter<AttachBleDeviceWelcomeView> {

    @Inject
    Context context;

    private Disposable goNextDisposable;
    private Disposable locationCheckDisposable;

    public AttachBleDeviceWelcomePresenter() {
        // This uses the app component rather than the wizard one and injects only the Context that
        // both location checks need.
        DependencyManager.getAppComponent().inject(this);
    }

    private void goNextIfLocationOk(Boolean isLocationOk) throws Exception {
        // The Boolean is unboxed here, so the stream must not emit null.
        if (isLocationOk) {
            getViewState().goNext();
        }
    }

    private void showLocationDisabledIfNotOk(Boolean isLocationOk) throws Exception {
        if (!isLocationOk) {
            getViewState().showLocationProviderDisabled();
        }
    }

    public void cancelLocationProviderDisabledDialog() {
        getViewState().locationProviderDisabled();
    }

    public void enableLocationAccess() {
        // The dialog is hidden before the settings screen is requested.
        getViewState().hideLocationProviderDisabled();
        getViewState().showLocationSourceSettings();
    }

    /**
     * Re-checks location services and advances for each true emission. The subscription replaces
     * any earlier one and is disposed on destroy.
     */
    public void goNext() {
        if (goNextDisposable != null) {
            goNextDisposable.dispose();
        }
        goNextDisposable = LocationServicesOkObservable.createInstance(context)
                .doOnNext(this::goNextIfLocationOk)
                .subscribe();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // This subscription is kept in its own field, so it neither replaces nor is replaced by
        // the goNext subscription.
        locationCheckDisposable = LocationServicesOkObservable.createInstance(context)
                .doOnNext(this::showLocationDisabledIfNotOk)
                .subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (goNextDisposable != null) {
            goNextDisposable.dispose();
        }
        if (locationCheckDisposable != null) {
            locationCheckDisposable.dispose();
        }
    }
}
