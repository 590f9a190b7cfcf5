/*
 * Thin layer over AirCondModeRepository for editing an air-conditioner mode: the update methods
 * forward mode, speed and temperature to the repository, and the repository's item updates are
 * relayed into a BehaviorSubject that replays the latest item to new subscribers.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;
import com.milelia.magicair.migratemvp.model.manager.AirCondModeRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class AirCondParameterInteractor extends BaseInteractor {

    private final AirCondModeRepository airCondModeRepository;

    private final Subject<AirCondModeItem, AirCondModeItem> updateSubject = BehaviorSubject.create();

    @Inject
    public AirCondParameterInteractor(AirCondModeRepository airCondModeRepository) {
        this.airCondModeRepository = airCondModeRepository;

        // Enables the repository before subscribing to its update stream.
        airCondModeRepository.enable(true);

        // The subscription is registered through addDisposable rather than kept in a field, and
        // updateSubject is never completed by this class.
        addDisposable(airCondModeRepository.getAirCondModeItemUpdateEmitter().subscribe(updateSubject::onNext));
    }

    public Observable<AirCondModeItem> getUpdateAirCondItemEmitter() {
        return updateSubject;
    }

    public void updateMode(AirConditioningMode mode) {
        airCondModeRepository.updateMode(mode);
    }

    public void updateSpeed(AirConditioningSpeed speed) {
        airCondModeRepository.updateSpeed(speed);
    }

    /**
     * No range check happens here; the value is handed over as given.
     */
    public void updateTemperature(int temperature) {
        airCondModeRepository.updateTemperature(temperature);
    }
}
