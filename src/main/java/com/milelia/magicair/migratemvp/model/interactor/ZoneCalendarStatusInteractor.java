/*
 * Derives a calendar status for one zone and publishes it to listeners, along with dialog messages
 * and the states of sync requests. The constructor injects dependencies and then combines the
 * zone's preset list with the current location. Whenever either source emits, computeStatus picks
 * a status and stores the zone, setStatus caches the status, and publishStatus emits it with the
 * zone guid. A second subscription relays sync request states, and a network state without an
 * error makes it ask the location repository for a refresh, which can feed a new location back
 * into the first stream. The cached status drives the button and dialog actions, and close
 * releases both subscriptions and completes the subjects.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import android.util.Pair;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneScheduleInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatus;
import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatusMessage;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import java.io.Closeable;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ZoneCalendarStatusInteractor implements Closeable{
    /**
     * Kept so close can stop the combined status stream.
     */
    private final Subscription zoneStatusSubscription;
    /**
     * Kept so close can stop relaying sync states.
     */
    private final Subscription syncZoneSubscription;
    @Inject
    PresetManager presetManager;

    @Inject
    ZoneManager zoneManager;

    @Inject
    LocationRepository locationRepository;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * Zone last passed to computeStatus. It stays null until the first combined emission, and also
     * when the location has no zone with this id.
     */
    private Zone zone;
    /**
     * Guid of the latest location, refreshed on every location emission and reused when a
     * completed sync asks for a location update.
     */
    private String guid;
    /**
     * Starts as HIDDEN, so both user actions do nothing until the first status is computed.
     */
    private ZoneCalendarStatus status = ZoneCalendarStatus.HIDDEN;
    /**
     * Emits the calendar status together with the zone guid
     */
    private BehaviorSubject<Pair<ZoneCalendarStatus, String>> zoneCalendarStatusSubject = BehaviorSubject.create();
    /**
     * Emits dialog messages for the calendar status button
     */
    private PublishSubject<ZoneCalendarStatusMessage> calendarStatusMessageSubject = PublishSubject.create();

    /**
     * Relays the states of zone sync requests
     */
    private BehaviorSubject<RequestState<Void, RequestState.State>> syncZonePresetSubject = BehaviorSubject.create();

    /**
     * Injection must run first because every line below reads injected fields. The preset list
     * request is issued last, once both subscriptions are listening.
     */
    public ZoneCalendarStatusInteractor(String zoneId) {
        DependencyManager.getAppComponent().inject(this);

        // combineLatest waits until both sources have emitted once, then recomputes on every later
        // emission of either. Preset states without a model are dropped, and each model list is
        // turned into a list of Preset. An error is printed and ends the stream, so no further
        // statuses are published after that.
        zoneStatusSubscription = Observable.combineLatest(presetManager.getZonePresetListSubject(zoneId)
                        .filter(ZoneCalendarStatusInteractor::hasModel)
                        .map(RequestState::model)
                        .<List>flatMap(ZoneCalendarStatusInteractor::toPresets),
                locationRepository.getCurrentLocationEmitter()
                        .doOnNext(this::storeLocationGuid)
                        .map(location -> findZone(zoneId, location)),
                this::computeStatus)
                .doOnNext(this::setStatus)
                .subscribe(this::publishStatus, Throwable::printStackTrace);

        syncZoneSubscription = zoneManager.getSyncZonePresetEmitter(zoneId)
                .doOnNext(this::handleSyncZoneState)
                .subscribe(syncZonePresetSubject::onNext);

        presetManager.requestListPresets(zoneId, false);
    }

    /**
     * Lets through only states that carry a model, so the following map never produces a null
     * list.
     */
    private static Boolean hasModel(ModelListPresetRequestState presetRequestState) {
        return presetRequestState.model() != null;
    }

    /**
     * Observable.from completes after the last element, so toList emits exactly one list for each
     * input list. An empty input gives an empty list.
     */
    private static Observable<List<Preset>> toPresets(List<ModelPreset> modelPresets) {
        return Observable.from(modelPresets)
                .map(ModelPreset::getPreset)
                .toList();
    }

    /**
     * Runs as a side effect on each location before the zone lookup, so guid always matches the
     * newest location.
     */
    private void storeLocationGuid(Location location) {
        guid = location.getGuid();
    }

    private static Zone findZone(String zoneId, Location location) {
        return location.findZoneById(zoneId);
    }

    /**
     * The checks run in order and the first match wins. An active zone whose schedule is not
     * synced gives PROGRESS even if it has new devices. A zone with a synced schedule, new devices
     * and an unsynced mode gives NEW_DEVICES, not SYNC. The zone is stored first, so publishStatus
     * and the actions see the zone behind this status.
     */
    private ZoneCalendarStatus computeStatus(List presets, Zone zone) {
        this.zone = zone;
        if (zone == null || presets == null) {
            return ZoneCalendarStatus.HIDDEN;
        } else {
            ZoneScheduleInfo zsi = zone.getZoneScheduleInfo();
            if (!zsi.isActive()) {
                return ZoneCalendarStatus.HIDDEN;
            } else if (!zsi.isScheduleSync()) {
                return ZoneCalendarStatus.PROGRESS;
            } else if (zone.hasNewDevices(presets)) {
                return ZoneCalendarStatus.NEW_DEVICES;
            } else if (!zsi.isModeSync()) {
                return ZoneCalendarStatus.SYNC;
            } else {
                return ZoneCalendarStatus.NORMAL;
            }
        }
    }

    private void setStatus(ZoneCalendarStatus status) {
        this.status = status;
    }

    /**
     * Nothing is emitted when the zone is null. A HIDDEN status caused by a missing zone is still
     * cached by setStatus but never published.
     */
    private void publishStatus(ZoneCalendarStatus status) {
        if (zone != null) {
            zoneCalendarStatusSubject.onNext(new Pair<>(status, zone.getGuid()));
        }
    }

    /**
     * Only a NETWORK state with no error triggers the refresh, using the guid stored from the
     * latest location.
     */
    private void handleSyncZoneState(RequestState requestState) {
        if (requestState.state().equals(RequestState.State.NETWORK) && requestState.error() == null) {
            locationRepository.requestUpdateLocation(guid);
        }
    }

    //// Life cycle
    @Override
    public void close() {
        // Unsubscribing first stops the streams from pushing into the subjects. The subjects are
        // completed after that, so subscribers receive onCompleted.
        zoneStatusSubscription.unsubscribe();
        syncZoneSubscription.unsubscribe();
        zoneCalendarStatusSubject.onCompleted();
        calendarStatusMessageSubject.onCompleted();
        syncZonePresetSubject.onCompleted();
    }

    //// PUBLIC METHODS
    public Observable<ZoneCalendarStatusMessage> getCalendarStatusMessageEmitter() {
        return calendarStatusMessageSubject;
    }

    /**
     * Re-emits the last calendar status if a zone is known
     */
    public void getLastZoneCalendarStatus() {
        if (zone != null) {
            zoneCalendarStatusSubject.onNext(new Pair<>(status, zone.getGuid()));
        }
    }

    public Observable<RequestState<Void, RequestState.State>>getSyncZonePresetEmitter() {
        return syncZonePresetSubject;
    }

    public Observable<Pair<ZoneCalendarStatus, String>> getZoneCalendarStatusEmitter() {
        return zoneCalendarStatusSubject;
    }

    //// ACTIONS

    void syncZone() {
        // Reached through requestUserSubmitDialogMessage only while the status is SYNC, which
        // computeStatus returns only for a non-null zone.
        zoneManager.requestSyncZone(zone, null);
    }

    /**
     * Publishes a dialog message for the current status (SYNC and NEW_DEVICES only)
     */
    public void requestUserClickOnStatusButton() {
        String message = null;
        // Text comes from the app's localized context. NORMAL, HIDDEN and PROGRESS emit no
        // message.
        switch (status) {
            case SYNC: {
                message = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.calendar_status_syncMessage);
                calendarStatusMessageSubject.onNext(new ZoneCalendarStatusMessage(message, true, status));
                break;
            }
            case NEW_DEVICES: {
                message = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.schedule_status_dialog_new_devices_message);
                calendarStatusMessageSubject.onNext(new ZoneCalendarStatusMessage(message, true, status));
                break;
            }
        }
    }

    /**
     * Handles confirmation of the dialog: only SYNC triggers an action
     */
    public void requestUserSubmitDialogMessage() {
        // Works on the status cached at the moment of confirmation, which may have changed since
        // the message was shown. Statuses other than SYNC do nothing.
        switch (status) {
            case NEW_DEVICES: {
                // NOP
                break;
            }
            case SYNC: {
                syncZone();
                break;
            }
        }
    }
}
