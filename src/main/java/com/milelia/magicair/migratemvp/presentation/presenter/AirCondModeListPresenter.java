/*
 * Loads the air-conditioner modes for the device in the current wizard and drives the list view
 * from the progress of that request. The constructor injects from the wizard component, subscribes
 * to the interactor's mode stream on the main thread, registers the interactor and then issues the
 * first request. Each RequestState is then mapped to one view command. retry re-requests with the
 * same device id, and the user actions only forward commands to the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.AirCondModeListView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AirCondModeListPresenter extends RxPresenter<AirCondModeListView> {

    @Inject
    AirCondModesInteractor interactor;
    @Inject
    AirCondWizardInfo airCondWizardInfo;

    public AirCondModeListPresenter() {
        AirCondWizardComponent wizardComponent = DependencyManager.getAirCondWizardComponent();
        // Without a wizard component nothing is injected or subscribed, and no request is made.
        if (wizardComponent == null) {
            return;
        }
        wizardComponent.inject(this);

        // The stream is subscribed before the first request below, and its results move to the
        // main thread because each one updates the view.
        addDisposable(
                interactor.getModesEmitter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyRequestState)
        );
        addInteractor(interactor);

        interactor.requestModes(airCondWizardInfo.getDeviceId());
    }

    private void applyRequestState(RequestState requestState) {
        // The cast assumes that state() holds a SingleState; a value outside the four cases falls
        // through with no view change.
        switch ((RequestState.SingleState) requestState.state()) {
            case START: {
                getViewState().showProgress();
                break;
            }

            case DATA: {
                // A DATA state carries the AirCondModes in model().
                AirCondModes modes = (AirCondModes) requestState.model();
                getViewState().setModes(modes);
                break;
            }

            case STOP: {
                getViewState().hideProgress();
                break;
            }

            case ERROR: {
                Throwable error = requestState.error();
                // The raw Throwable is converted with toMagicAirApiException before the view shows
                // it.
                getViewState().showError(toMagicAirApiException(error));
                break;
            }
        }
    }

    public void createNewMode() {
        getViewState().addNewMode();
    }

    public void retry() {
        // The error is hidden before re-requesting, so the states of the new request reach a view
        // with no stale error left on it.
        getViewState().hideError();
        interactor.requestModes(airCondWizardInfo.getDeviceId());
    }

    public void userClickFinish() {
        getViewState().next();
    }
}
