package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.di.scope.AirCondWizardScope;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;
import com.milelia.magicair.migratemvp.model.storage.AirCondModeItemStorage;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/**
 * One instance per air-conditioning wizard scope. Every change goes through saveItem, so the held
 * item, storage and subscribers stay in step.
 */
@AirCondWizardScope
public class AirCondModeRepository {

    private final AirCondModeItemStorage storage;
    private final AirCondModeItem modeItem;
    /**
     * A BehaviorSubject replays the latest item to each new subscriber, so a late screen still
     * gets the current state.
     */
    private final Subject<AirCondModeItem, AirCondModeItem> updateEmitter =
            BehaviorSubject.create();
    
    /**
     * The last valid temperature seen, used for preserving the temp when the mode is 
     * switched to AUTO, DRY, or FAN.
     */
    private int fallbackTemperature = 16;

    @Inject
    public AirCondModeRepository(AirCondModeItemStorage storage, AirCondModeItem modeItem) {
        this.modeItem = modeItem;
        this.storage = storage;
        // Saving here seeds the emitter, so subscribers get a value before any change is made.
        saveItem(modeItem);
    }

    private boolean isAutoDryOrFan(AirConditioningMode curMode) {
        return curMode.equals(AirConditioningMode.AUTO)
                || curMode.equals(AirConditioningMode.DRY)
                || curMode.equals(AirConditioningMode.FAN);
    }
    
    /**
     * Order: update the held item, then persist, then notify, so observers never see a state that
     * storage lacks.
     */
    private void saveItem(AirCondModeItem curItem) {
        modeItem.update(curItem);
        storage.updateAirCondModeItem(curItem);
        updateEmitter.onNext(curItem);

    }

    /**
     * Must run before the mode is set. Example: COOL at 22 switched to FAN stores 22 and clears
     * the temperature; switching back to COOL restores 22. If no temperature was ever seen, 16 is
     * used.
     */
    private void adjustTemperatureForMode(AirConditioningMode newMode) {
        if(isAutoDryOrFan(newMode)) {
            //if the temp has a value and is changing to a state that
            //doesn't have a temp, save the temp.
            if(modeItem.getTemperature() != null) {
                fallbackTemperature = modeItem.getTemperature();
            }
            updateTemperature(null);
        }
        else if(modeItem.getTemperature() == null){
            //if the mode is changing to a state that has a temp, restore
            //the fallback temp
            updateTemperature(fallbackTemperature);
        }
    }
    
    public void enable(boolean state) {
        modeItem.setOn(state);
        saveItem(modeItem);
    }

    public Subject<AirCondModeItem, AirCondModeItem> getAirCondModeItemUpdateEmitter() {
        return updateEmitter;
    }

    /**
     * Can emit twice: once for the temperature adjustment (still with the old mode), then once
     * with the new mode.
     */
    public void updateMode(AirConditioningMode mode) {
        adjustTemperatureForMode(mode);
        modeItem.setMode(mode);
        saveItem(modeItem);
    }

    public void updateSpeed(AirConditioningSpeed speed) {
        modeItem.setSpeed(speed);
        saveItem(modeItem);
    }

    public void updateTemperature(Integer value) {
        modeItem.setTemperature(value);
        saveItem(modeItem);
    }

}
