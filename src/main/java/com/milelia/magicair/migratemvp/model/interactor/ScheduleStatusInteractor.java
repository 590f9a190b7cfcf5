/*
 * Publishes the schedule status of one zone and forwards change requests for it. Two sources feed
 * the same replaying status subject, which starts at DISABLE. One is a status derived from the
 * zone found in each current location, the other is the status stream the zone manager keeps for
 * the target, and whichever emitted last wins. The location path also caches the zone, so
 * requestChangeScheduleStatus can pass it along with the latest status. close must be called to
 * drop all three subscriptions and complete both subjects.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;

import java.io.Closeable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ScheduleStatusInteractor implements Closeable {

    @Inject
    LocationRepository locationRepository;
    @Inject
    ZoneManager zoneManager;

    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private final BehaviorSubject<ScheduleStatus> scheduleStatusSubject = BehaviorSubject.create(ScheduleStatus.DISABLE);
    private final Subscription statusSubscription;
    private final Subscription zoneSubscription;
    private Subscription errorSubscription;
    /**
     * Set from each location emission. It is null until one arrives, or when the location has no
     * zone with the target id.
     */
    private Zone currentZone;

    public ScheduleStatusInteractor(String target) {
        // Injection has to come first, because the subscriptions below use the injected repository
        // and manager.
        DependencyManager.getAppComponent().inject(this);

        statusSubscription = observeScheduleStatus(target)
                .subscribe(this::emitStatus);

        zoneSubscription = zoneManager
                .getScheduleStatusSubject(target)
                .subscribe(scheduleStatusSubject::onNext);

        errorSubscription = zoneManager
                .getErrorSubject()
                .subscribe(errorSubject::onNext);
    }

    public Observable<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public Observable<ScheduleStatus> getScheduleStatusSubject() {
        return scheduleStatusSubject;
    }

    private Observable<ScheduleStatus> observeScheduleStatus(String target) {
        return locationRepository
                    .getCurrentLocationEmitter()
                    .map(location -> findZone(target, location))
                    .doOnNext(this::setCurrentZone)
                    .map(ScheduleStatusInteractor::computeStatus);
    }

    private static Zone findZone(String target, Location location) {
        return location != null ? location.findZoneById(target) : null;
    }

    private void setCurrentZone(Zone currentZone) {
        this.currentZone = currentZone;
    }

    private static ScheduleStatus computeStatus(Zone zone) {
        if(zone != null) {
            Timber.tag("SCHEDULE TEST").d("zone '" + zone.getName() + "' is schedule active = " + zone.isScheduleActive());
            Timber.tag("SCHEDULE TEST").d("zone '" + zone.getName() + "' is schedule sync = " + zone.getZoneScheduleInfo().isScheduleSync());
        }
        // No zone, or a schedule that is not synced, gives PROGRESS. A synced zone gives ENABLE
        // when its schedule is active and DISABLE otherwise.
        return zone != null && zone.getZoneScheduleInfo().isScheduleSync() ?
                zone.isScheduleActive() ? ScheduleStatus.ENABLE : ScheduleStatus.DISABLE :
                ScheduleStatus.PROGRESS;
    }

    private void emitStatus(ScheduleStatus status) {
        scheduleStatusSubject.onNext(status);
    }

    @Override
    public void close() {
        statusSubscription.unsubscribe();
        zoneSubscription.unsubscribe();
        errorSubscription.unsubscribe();
        scheduleStatusSubject.onCompleted();
        errorSubject.onCompleted();
    }

    public void requestChangeScheduleStatus(boolean enable) {
        // currentZone may still be null here if no location has been emitted yet.
        zoneManager.requestChangeScheduleStatus(currentZone, enable, scheduleStatusSubject.getValue());
    }
}
