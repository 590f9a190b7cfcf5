/*
 * Presenter that adds an air conditioner from a name, a device tag id and a location id. It takes
 * the wizard component that DependencyManager currently holds, injects itself, and handles the
 * add-device request states on the main thread. START and STOP toggle progress, DATA reports the
 * device as added, and ERROR routes an ApiException with the device_exists code to a name-taken
 * message and any other error to a general error.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.AddUnknownAirConditioningInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.view.AddUnknownAirConditioningView;
import com.milelia.magicair.network.ApiException;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AirCondAddUnknownPresenter extends RxPresenter<AddUnknownAirConditioningView> {

    @Inject
    AddUnknownAirConditioningInteractor interactor;
    @Inject
    ResourceProvider resourceProvider;

    public AirCondAddUnknownPresenter() {
        AirCondWizardComponent airCondWizardComponent = DependencyManager.getAirCondWizardComponent();
        // With no wizard component, the fields stay null and nothing is subscribed; the null check
        // in onDestroy covers this case, but addDevice would throw.
        if (airCondWizardComponent == null) return;

        airCondWizardComponent.inject(this);

        addDisposable(interactor.addDeviceEmitter()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::handleAddDeviceState));
    }

    private void handleDeviceError(ApiException apiException) {
        // Comparing from the literal side handles a null error code without throwing.
        if ("device_exists".equals(apiException.getError())) {
            // The exception is marked as a server error before the view shows the duplicate-name
            // message.
            apiException.setKind(ApiException.Kind.SERVER);
            getViewState().showNameAlreadyExistsError();
        } else {
            getViewState().showError(super.convertServerError(apiException));
        }
    }

    private void handleAddDeviceState(RequestState requestState) {
        // The cast assumes only SingleState values arrive; any other state type would throw
        // ClassCastException.
        switch ((RequestState.SingleState) requestState.state()) {
            case START:
                getViewState().showProgress();
                break;
            case STOP:
                getViewState().hideProgress();
                break;
            case DATA:
                // The screen is told the device was added as soon as data arrives, not on
                // COMPLETE.
                getViewState().deviceAdded();
                break;
            case COMPLETE:
                break;
            case ERROR:
                Throwable throwable = requestState.error();
                // Only ApiException carries an error code to check; any other throwable goes
                // through the general conversion.
                if (throwable instanceof ApiException) {
                    handleDeviceError((ApiException) throwable);
                } else {
                    getViewState().showError(toMagicAirApiException(requestState.error()));
                }
                break;
        }
    }

    public void addDevice(String name, String deviceTagId, String locationId) {
        interactor.addDevice(name, deviceTagId, locationId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // interactor is null when the constructor returned early, so it is checked before close.
        if (interactor != null) interactor.close();
    }
}
