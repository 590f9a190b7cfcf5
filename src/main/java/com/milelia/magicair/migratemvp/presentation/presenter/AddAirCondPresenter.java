/*
 * Presenter for an air-conditioner wizard screen. Its constructor opens a wizard-scoped Dagger
 * component from the name, extension id and wizard type, injects itself, and follows the restore
 * interactor's request states on the main thread. START and STOP toggle the restoring progress,
 * COMPLETE exits and ERROR shows the converted error. userCloseWizard starts the restore, and
 * onDestroy releases the wizard component.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import androidx.annotation.Nullable;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.RestoreAirConditioningInteractor;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.view.AddAirCondView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AddAirCondPresenter extends RxPresenter<AddAirCondView> {
    @Inject
    AirCondWizardInfo airCondWizardInfo;
    @Inject
    RestoreAirConditioningInteractor restoreAirConditioningInteractor;

    public AddAirCondPresenter(String name, @Nullable String extensionId, AirCondWizardInfo.WizardType wizardType) {
        // DependencyManager keeps this component until onDestroy clears it, which is how
        // AirCondAddUnknownPresenter reaches the same wizard component.
        AirCondWizardComponent airCondWizardComponent = DependencyManager.get().plusAirCondWizardComponent(new AirCondWizardInfo(name, extensionId, wizardType));
        airCondWizardComponent.inject(this);
        // This has to come after inject, because the interactor field is null until then.
        addDisposable(restoreAirConditioningInteractor.getRestoringEmitter()
                                                      .observeOn(AndroidSchedulers.mainThread())
                                                      .subscribe(this::handleRestoreState));
        addInteractor(restoreAirConditioningInteractor);
    }

    private void handleRestoreState(RequestState state) {
        // The cast assumes the emitter sends only SingleState values; any other state type would
        // throw ClassCastException.
        switch ((RequestState.SingleState) state.state()) {
            case START:
                getViewState().showDeviceRestoringProgress();
                break;
            case STOP:
                getViewState().hideDeviceRestoringProgress();
                break;
            case COMPLETE:
                getViewState().exit();
                break;
            case ERROR:
                getViewState().showError(toMagicAirApiException(state.error()));
                break;
            // DATA carries nothing this screen uses, so it is ignored.
            case DATA:
            default:
                break;

        }
    }

    @Override
    MagicAirApiException toMagicAirApiException(Throwable throwable) {
        return super.toMagicAirApiException(throwable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the component is released only once the base teardown has
        // finished.
        DependencyManager.get().clearAirCondWizardComponent();
    }

    /**
     * Starts the restore; the outcome arrives through handleRestoreState.
     */
    public void userCloseWizard() {
        restoreAirConditioningInteractor.restore();
    }
}
