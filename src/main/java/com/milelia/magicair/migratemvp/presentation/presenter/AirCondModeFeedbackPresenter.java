/*
 * Presents the feedback step after a mode is recorded. It shows the recorded mode, asks whether
 * the air conditioner responded, and lets the user switch the device on or off. Switching goes
 * through EnableOwnDeviceInteractor, whose request states arrive on the main thread. START locks
 * the controls and shows progress, and STOP unlocks them. DATA applies the pending value, while
 * ERROR shows the error and sets the switch to the opposite value. After DATA or ERROR the
 * interactor is told the request was processed.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.EnableOwnDeviceInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.AirCondModeFeedbackView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AirCondModeFeedbackPresenter extends RxPresenter<AirCondModeFeedbackView> {
    @Inject
    AirCondModeItem airCondModeItem;
    @Inject
    AirCondWizardInfo airCondWizardInfo;
    @Inject
    EnableOwnDeviceInteractor enablingInteractor;

    public AirCondModeFeedbackPresenter() {
        AirCondWizardComponent component = DependencyManager.getAirCondWizardComponent();

        if (component == null) return;
        component.inject(this);

        // setMode is skipped when the injected mode item is null, leaving the view without a mode.
        if (airCondModeItem != null) {
            getViewState().setMode(airCondModeItem);
        }


        enablingInteractor
                .getEnablingEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEnablingState);
        addInteractor(enablingInteractor);

    }

    private void handleEnablingState(RequestState state) {
        // The pending value is read once per state, but only DATA and ERROR use it; null means
        // nothing is shown on the switch.
        Boolean pendingValue = enablingInteractor.getPendingValue();

        switch ((RequestState.SingleState) state.state()){
            case START:
                getViewState().setControlsEnabled(false);
                getViewState().showProgress();
                break;
            case STOP:
                getViewState().setControlsEnabled(true);
                getViewState().hideProgress();
                break;
            case DATA:
                if (pendingValue != null) {
                    getViewState().setModeEnabled(pendingValue);
                }
                // Called after every DATA, even when no value was pending, so the interactor
                // always learns the request is done.
                enablingInteractor.onRequestProcessed();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(state.error()));
                // The switch is set back to the opposite of the requested value; for example, a
                // failed request to enable (true) leaves the switch shown as off (false).
                if (pendingValue != null) {
                    getViewState().setModeEnabled(!pendingValue);
                }
                enablingInteractor.onRequestProcessed();
                break;
        }
    }


    /**
     * No feedback sends the view to its fail step, while feedbackIsPresent advances the wizard.
     */
    public void noFeedback() {
        getViewState().fail();
    }

    public void feedbackIsPresent() {
        getViewState().next();
    }

    /**
     * Uses the device id from the shared wizard info and the LAST_RECORDED mode; the outcome comes
     * back through handleEnablingState rather than as a return value.
     */
    public void airCondEnabled(boolean enabled) {
        enablingInteractor
                .setOwnDeviceEnabled(
                        enabled,
                        airCondWizardInfo.getDeviceId(),
                        EnableOwnDeviceInteractor.EnablingMode.LAST_RECORDED
                );
    }
}
