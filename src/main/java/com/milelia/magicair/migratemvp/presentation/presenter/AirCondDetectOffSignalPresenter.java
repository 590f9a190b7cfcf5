/*
 * Runs the wizard step that detects the air conditioner's off signal. The constructor injects a
 * DetectModeInteractor, subscribes to its detection states on the main thread, clears any shown
 * error and then calls requestSwitchOff. States pass through a visitor: progress updates the view,
 * success advances the wizard and failure shows an error. The interactor is closed when the
 * presenter is destroyed.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.DetectModeInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.SignalDetectionState;
import com.milelia.magicair.migratemvp.presentation.view.DetectOffSignalAirConditioningView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AirCondDetectOffSignalPresenter extends RxPresenter<DetectOffSignalAirConditioningView> {
    @Inject
    DetectModeInteractor interactor;


    public AirCondDetectOffSignalPresenter() {
        AirCondWizardComponent component = DependencyManager.getAirCondWizardComponent();

        // With no wizard component the interactor stays null and no request is sent.
        if (component == null) return;
        component.inject(this);

        addDisposable(interactor
                .detectionStateEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDetectionState));

        getViewState().hideError();

        interactor.requestSwitchOff();
    }

    private void handleDetectionState(SignalDetectionState signalState) {
        signalState.accept(signalVisitor);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter whose constructor returned early without injection.
        if (interactor != null) interactor.close();
    }

    private SignalDetectionState.Visitor signalVisitor = new SignalDetectionState.Visitor() {
        @Override
        public void visit(SignalDetectionState.InProgress state) {
            // Skips the initial placeholder progress, so only real updates reach the view.
            if (state.equals(SignalDetectionState.InProgress.INITIAL_PROGRESS)) return;
            getViewState().setProgress(state.getCurrent(), state.getTotalTime());
        }

        @Override
        public void visit(SignalDetectionState.Success state) {
            getViewState().next();
        }

        @Override
        public void visit(SignalDetectionState.Fail state) {
            getViewState().showError(toMagicAirApiException(state.getThrowable()));
        }
    };

    /**
     * Retry only opens a confirmation dialog; no new detection request is made here.
     */
    public void retryClicked() {
        getViewState().openRetryConfirmationDialog();
    }
}
