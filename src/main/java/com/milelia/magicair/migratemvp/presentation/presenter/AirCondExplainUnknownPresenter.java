/*
 * Handles the wizard screen shown for an unknown air conditioner, where the user can go on,
 * cancel, or restore the device before leaving. Restore progress arrives from the restore
 * interactor's stream on the main thread. START and STOP show and hide progress, ERROR shows the
 * error, and COMPLETE runs the pending action. Back and restore both start a restore and set
 * pendingAction, so the same COMPLETE event leads to back() or finish() depending on which was
 * pressed last.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.RestoreAirConditioningInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.ExplainUnknownAirConditioningView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

@InjectViewState
public class AirCondExplainUnknownPresenter extends RxPresenter<ExplainUnknownAirConditioningView> {

    @Inject
    AirCondWizardInfo airCondWizardInfo;
    @Inject
    RestoreAirConditioningInteractor restoreAirConditioningInteractor;

    public AirCondExplainUnknownPresenter() {

        AirCondWizardComponent component = DependencyManager.getAirCondWizardComponent();

        if (component == null) return;
        component.inject(this);


        addDisposable(restoreAirConditioningInteractor.getRestoringEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRestoringState));
        addInteractor(restoreAirConditioningInteractor);
    }

    // Runs once the restore request completes
    private Action0 pendingAction;

    private void handleRestoringState(RequestState state) {
        // ERROR shows the error but does not run pendingAction, so after a failed restore the user
        // stays on this screen.
        switch ((RequestState.SingleState) state.state()) {
            case START:
                getViewState().showDeviceRestoringProgress();
                break;
            case COMPLETE:
                // Null when COMPLETE arrives before back or restore has set an action; then
                // nothing happens.
                if (pendingAction != null)
                    pendingAction.call();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(state.error()));
                break;
            case STOP:
                getViewState().hideDeviceRestoringProgress();
                break;
        }
    }

    private void finishAfterRestore() {
        getViewState().finish();
    }

    private void goBackAfterRestore() {
        getViewState().back();
    }

    public void userPressBack() {
        // Back does not leave at once: the device is restored first, and back() is called only
        // when the restore reports COMPLETE.
        pendingAction = this::goBackAfterRestore;
        restoreAirConditioningInteractor.restore();
    }

    /**
     * Next moves on without any restore.
     */
    public void userPressNext() {
        getViewState().next();
    }

    public void restore() {
        restoreAirConditioningInteractor.restore();

        pendingAction = this::finishAfterRestore;
    }

    /**
     * Cancel exits directly, without restoring the device.
     */
    public void userPressCancel() {
        getViewState().exit();
    }
}
