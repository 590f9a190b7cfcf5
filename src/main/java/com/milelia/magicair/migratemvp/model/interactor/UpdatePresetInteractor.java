/*
 * Relays preset save and remove states from the injected ChangePresetInteractor, and the zone's
 * preset sync states from the zone manager, into its own replaying subjects. It forwards remove,
 * save and device-settings requests to ChangePresetInteractor. Because the subjects are
 * BehaviorSubjects, late subscribers still receive the most recent state. close must be called to
 * unsubscribe all three sources and complete the subjects.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;

import java.io.Closeable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class UpdatePresetInteractor implements Closeable {

    @Inject
    ChangePresetInteractor changePresetInteractor;
    @Inject
    ZoneManager zoneManager;

    private final Subscription removeSubscription;
    private final Subscription saveSubscription;
    private BehaviorSubject<RequestState<Void, RequestState.State>> saveStateSubject = BehaviorSubject.create();
    private BehaviorSubject<RequestState<Void, RequestState.State>> removeStateSubject = BehaviorSubject.create();
    private final Subscription syncSubscription;
    private BehaviorSubject<RequestState<Void, RequestState.State>> syncPresetStateSubject = BehaviorSubject.create();

    public UpdatePresetInteractor(String zoneGuid) {
        // Injection through the preset component must come before the subscriptions, which use
        // both injected fields.
        DependencyManager.getPresetComponent().inject(this);

        removeSubscription = changePresetInteractor
                .getRemovePresetSubject()
                .subscribe(removeStateSubject::onNext);

        saveSubscription = changePresetInteractor
                .getSavePresetSubject()
                .subscribe(saveStateSubject::onNext);

        syncSubscription = zoneManager.getSyncZonePresetEmitter(zoneGuid)
                .subscribe(syncPresetStateSubject::onNext);
    }

    public Observable<RequestState<Void, RequestState.State>> getRemoveStateSubject() {
        return removeStateSubject;
    }

    public Observable<RequestState<Void, RequestState.State>> getSaveStateSubject() {
        return saveStateSubject;
    }

    @Override
    public void close() {
        saveSubscription.unsubscribe();
        removeSubscription.unsubscribe();
        syncSubscription.unsubscribe();
        // Subjects are completed only after their sources are unsubscribed, so no state arrives
        // after completion.
        syncPresetStateSubject.onCompleted();
        saveStateSubject.onCompleted();
        removeStateSubject.onCompleted();
    }

    public Observable<RequestState<Void, RequestState.State>> getSyncPresetStateEmitter() {
        return syncPresetStateSubject;
    }

    public void requestRemovePreset() {
        changePresetInteractor.requestRemovePreset();
    }

    public void requestChangeDeviceSettings(DeviceShortInfo deviceShortInfo) {
        changePresetInteractor.requestChangeDeviceSettings(deviceShortInfo);
    }

    public void requestSavePreset() {
        changePresetInteractor.requestSavePreset();
    }
}
