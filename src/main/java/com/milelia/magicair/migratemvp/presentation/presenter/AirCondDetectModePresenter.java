/*
 * Drives the mode-detection step of the air-conditioner wizard. On construction it injects its
 * interactors and the shared wizard info, subscribes to the detection and deletion streams on the
 * main thread, clears any error and asks the detect interactor for a preset mode. Detection states
 * pass through a visitor that reports progress, errors or success to the view. On success it marks
 * the wizard as having modes. If no preset is being replaced it moves on at once. Otherwise it
 * first deletes the replaced mode and moves on once that delete completes or fails.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;
import com.milelia.magicair.migratemvp.model.interactor.DetectModeInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.SignalDetectionState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.AirConditioningDetectModeView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AirCondDetectModePresenter extends RxPresenter<AirConditioningDetectModeView> {

    @Inject
    DetectModeInteractor detectInteractor;
    @Inject
    AirCondModesInteractor modesInteractor;
    @Inject
    AirCondWizardInfo airCondWizardInfo;

    public AirCondDetectModePresenter() {
        AirCondWizardComponent component = DependencyManager.getAirCondWizardComponent();

        // Without a wizard component nothing is injected, so the presenter returns before any
        // subscription or request is made.
        if (component == null) return;
        component.inject(this);

        // Results are moved to the main thread because every handler below calls into the view
        // state.
        addDisposable(
                detectInteractor
                        .detectionStateEmitter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDetectionState)
        );

        // Clears an error kept in the view state from an earlier attempt before the new detection
        // request starts.
        getViewState().hideError();
        detectInteractor.requestPresetMode();
        addInteractor(detectInteractor);
        addDisposable(
                modesInteractor
                        .getDeletingEmitter()
                        .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleDeletingState)
        );
        addInteractor(modesInteractor);
    }

    private void deleteReplacedMode() {
        modesInteractor.deleteMode(airCondWizardInfo.getDeviceId(), airCondWizardInfo.getReplacingPresetId());
    }

    private void handleDetectionState(SignalDetectionState signalState) {
        signalState.accept(signalVisitor);

    }

    private void handleDeletingState(RequestState state) {
        // Only COMPLETE and ERROR act, and both call next(), so the wizard advances whether the
        // delete succeeded or failed; any other state is ignored.
        switch ((RequestState.SingleState) state.state()) {
            case COMPLETE:
            case ERROR:
                getViewState().next();
                break;
        }
    }

    private SignalDetectionState.Visitor signalVisitor = new SignalDetectionState.Visitor() {
        @Override
        public void visit(SignalDetectionState.InProgress state) {
            // The initial placeholder progress is skipped, so the view's progress bar only moves
            // on real updates.
            if (state.equals(SignalDetectionState.InProgress.INITIAL_PROGRESS)) return;
            getViewState().setProgress(state.getCurrent(), state.getTotalTime());
        }

        @Override
        public void visit(SignalDetectionState.Success state) {
            airCondWizardInfo.setHasModes(true);
            // A null replacing preset id means no existing mode is being replaced, so the wizard
            // advances now; otherwise next() comes later from handleDeletingState once the delete
            // finishes.
            if (airCondWizardInfo.getReplacingPresetId() == null) {
                getViewState().next();
            } else {
                deleteReplacedMode();
            }
        }

        @Override
        public void visit(SignalDetectionState.Fail state) {
            getViewState().showError(toMagicAirApiException(state.getThrowable()));
        }
    };

}
