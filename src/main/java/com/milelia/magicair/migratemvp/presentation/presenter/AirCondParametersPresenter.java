/*
 * Mirrors the mode, temperature and speed of the air-conditioner mode item being edited into the
 * parameters view. The interactor's update stream is observed on the main thread. Each emitted
 * item is compared field by field with the last values held here, and only changed fields are
 * pushed to the view. User choices go to the interactor, not to the view, so the view changes only
 * once the interactor emits the updated item. The interactor is closed on destroy.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.interactor.AirCondParameterInteractor;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;
import com.milelia.magicair.migratemvp.presentation.view.AirConditioningParametersView;

import javax.inject.Inject;

import moxy.InjectViewState;

import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AirCondParametersPresenter extends RxPresenter<AirConditioningParametersView> {

    /**
     * These hold the last values sent to the view. They start as null, -1 and null, so the first
     * item normally counts as changed.
     */
    private AirConditioningMode mode;
    /**
     * -1 differs from both null and a value such as 22, so a first item with either one updates
     * the view; only a first item whose temperature is exactly -1 would be skipped.
     */
    private Integer temperature = -1;
    private AirConditioningSpeed speed;

    @Inject
    AirCondParameterInteractor airCondParameterInteractor;

    public AirCondParametersPresenter() {
        AirCondWizardComponent airCondWizardComponent = DependencyManager.getAirCondWizardComponent();
        if (airCondWizardComponent == null) {
            return;
        }
        airCondWizardComponent.inject(this);

        //noinspection ConstantConditions
        addDisposable(
                airCondParameterInteractor.getUpdateAirCondItemEmitter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onItemUpdated)
        );
    }

    /**
     * Mode, temperature and speed are checked in that order, and each check is independent of the
     * others.
     */
    private void onItemUpdated(AirCondModeItem item) {
        updateMode(item);
        updateTemperature(item);
        updateSpeed(item);
    }

    /**
     * Null-aware equality: null matches only null, and a non-null value is compared with equals,
     * so the Integer boxes compare by value, not by identity.
     */
    private boolean isTemperatureUnchanged(AirCondModeItem item) {
        return (item.getTemperature() == null && temperature == null) ||
                (item.getTemperature() != null && item.getTemperature().equals(temperature));
    }

    private void updateMode(AirCondModeItem item) {
        // equals is called on the item's mode, so the item must carry a non-null mode; the stored
        // mode may still be null.
        if (item.getMode().equals(mode)) {
            return;
        }

        mode = item.getMode();
        getViewState().setMode(mode);
    }

    private void updateSpeed(AirCondModeItem item) {
        if (item.getSpeed().equals(speed)) {
            return;
        }

        speed = item.getSpeed();
        getViewState().setSpeed(item.getSpeed(), speed == null);
    }

    private void updateTemperature(AirCondModeItem item) {
        if (isTemperatureUnchanged(item)) {
            return;
        }

        temperature = item.getTemperature();
        // A null temperature disables the control and is still passed to setTemperature; a
        // non-null one enables it.
        getViewState().setTemperatureControlEnabled(item.getTemperature() != null);
        getViewState().setTemperature(item.getTemperature());
    }

    public void next() {
        getViewState().next();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The interactor is null when there was no wizard component at construction.
        if (airCondParameterInteractor != null) {
            airCondParameterInteractor.close();
        }
    }

    public void selectMode(AirConditioningMode mode) {
        // Only the interactor is updated here; the view follows once the updated item comes back
        // through onItemUpdated.
        airCondParameterInteractor.updateMode(mode);
    }

    public void selectSpeed(AirConditioningSpeed speed) {
        airCondParameterInteractor.updateSpeed(speed);
    }

    public void selectTemperature(int temperature) {
        airCondParameterInteractor.updateTemperature(temperature);
    }
}
