/*
 * Keeps a pin radius view in step with PinRadiusProvider. Radius changes from the view go to the
 * provider as requests, and the provider's radius stream, observed on the main thread, is what
 * updates the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.provider.PinRadiusProvider;
import com.milelia.magicair.migratemvp.presentation.view.PinRadiusView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class PinRadiusPresenter extends MvpPresenter<PinRadiusView> {

    @Inject
    PinRadiusProvider pinRadiusProvider;

    private final Subscription radiusSubscription;

    public PinRadiusPresenter() {
        DependencyManager.getAppComponent().inject(this);
        // The subscription is kept in a field so onDestroy can stop it. The view is updated only
        // from emitted values, never directly from pinRadiusChanged.
        radiusSubscription = pinRadiusProvider.getPinRadiusEmitter()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(r -> onPinRadiusEmitted(r));
    }

    private void onPinRadiusEmitted(Integer radius) {
        getViewState().radiusChanged(radius);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        radiusSubscription.unsubscribe();
    }

    public void pinRadiusChanged(int radius) {
        pinRadiusProvider.requestChangePinRadius(radius);
    }
}
