/*
 * Tracks two kinds of per-zone request status as RxJava subjects keyed by zone guid, plus one
 * error stream shared by every zone. Callers subscribe through the emitter getters and then
 * trigger a request method. The request method runs the network call on the io scheduler and
 * pushes progress and result states into the same cached subject. Because the subjects are
 * BehaviorSubjects, a subscriber that arrives after a request still receives the latest state. A
 * subscriber may also subscribe before the first request, because the getters create the subject
 * on demand.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.network.NetworkFacade;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ZoneManager {

    private NetworkFacade networkFacade;

    //Subject
    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();

    /**
     * Entries are created on first access and never removed, so each zone's subject lives as long
     * as this manager; a plain HashMap gives no locking across threads.
     */
    private Map<String, BehaviorSubject<ScheduleStatus>> scheduleStatusSubjects = new HashMap<>();

    /**
     * Works the same way as the schedule map: one lazily created subject per zone id, reused by
     * every later sync request for that zone.
     */
    private final Map<String, BehaviorSubject<RequestState<Void, RequestState.State>>> syncZonePresetSubjects = new HashMap<>();



    public ZoneManager(NetworkFacade networkFacade) {
        this.networkFacade = networkFacade;
    }

    /**
     * On a hit the stored subject is returned; on a miss a new one is created and stored, so two
     * calls with the same guid always share one subject.
     */
    private BehaviorSubject<ScheduleStatus> getOrCreateScheduleStatusSubject(String zoneGuid) {
        return scheduleStatusSubjects.containsKey(zoneGuid) ?
            scheduleStatusSubjects.get(zoneGuid):
            getCreatedScheduleStatusSubject(zoneGuid);
    }

    private BehaviorSubject<RequestState<Void, RequestState.State>> getOrCreateSyncZonePresetSubject(String zoneId) {
        return syncZonePresetSubjects.containsKey(zoneId) ?
            syncZonePresetSubjects.get(zoneId):
            getCreatedSyncZoneSubject(zoneId);
    }

    //region Emitters
    public Observable<ScheduleStatus> getScheduleStatusSubject(String id) {
        // Returns the same subject that requestChangeScheduleStatus emits to, so a new subscriber
        // gets that zone's latest status replayed at once.
        return getOrCreateScheduleStatusSubject(id);
    }

    public Observable<RequestState<Void, RequestState.State>> getSyncZonePresetEmitter(String zoneId) {
        return getOrCreateSyncZonePresetSubject(zoneId);
    }

    public Observable<Throwable> getErrorSubject() {
        // Errors from schedule status changes for every zone arrive on this one stream, without a
        // zone id attached.
        return errorSubject;
    }
    //endregion

    //region Methods
    public void requestChangeScheduleStatus(Zone zone, boolean isChecked, ScheduleStatus previousStatus) {
        // A change is ignored while the caller reports one still in progress, which keeps
        // overlapping requests from the same caller apart.
        if (previousStatus == ScheduleStatus.PROGRESS) {
            return;
        }
        if (zone == null) {
            return;
        }
        final String id = zone.getGuid();

        BehaviorSubject<ScheduleStatus> scheduleStatusSubject = getOrCreateScheduleStatusSubject(id);
        // PROGRESS is emitted on subscribe, before the network call. On failure the error goes to
        // the shared error stream, and the previous status replaces PROGRESS so the zone does not
        // stay stuck in progress.
        Observable.fromCallable(
            () -> changeScheduleStatusRemote(zone, isChecked)
        )
            .doOnSubscribe(() -> {
                emitProgress(scheduleStatusSubject);
            })
            .doOnError(errorSubject::onNext)
            .onErrorReturn(e -> returnStatusOnError(previousStatus, e))
            .subscribeOn(Schedulers.io())
            .subscribe(scheduleStatusSubject::onNext);
    }

    public void requestSyncZone(Zone zone, String timezone) {
        if (zone == null) {
            return;
        }
        BehaviorSubject subject = getOrCreateSyncZonePresetSubject(zone.getGuid());
        // Wrapping the subject in just() makes the LOADING emit run inside the io-scheduled chain,
        // right before the sync call.
        Observable.just(subject)
            .doOnNext(ZoneManager::emitLoading)
            .flatMap(emitter -> syncZoneObservable(zone, timezone, emitter))
            .onErrorResumeNext((error) -> networkErrorStates((Throwable) error))
            .subscribeOn(Schedulers.io())
            .subscribe(subject::onNext);
    }

    //endregion

    //region Get or create

    private BehaviorSubject<ScheduleStatus> getCreatedScheduleStatusSubject(String zoneId) {
        // The subject starts with no value, so early subscribers receive nothing until the first
        // request emits.
        final BehaviorSubject<ScheduleStatus> subject = BehaviorSubject.create();
        scheduleStatusSubjects.put(zoneId, subject);
        return subject;
    }

    private BehaviorSubject<RequestState<Void, RequestState.State>> getCreatedSyncZoneSubject(String zoneId) {
        final BehaviorSubject<RequestState<Void, RequestState.State>> subject = BehaviorSubject.create();
        syncZonePresetSubjects.put(zoneId, subject);
        return subject;
    }


    //endregion

    //region Callables

    private ScheduleStatus changeScheduleStatusRemote(Zone zone, boolean isChecked) throws Exception {
        networkFacade.getNetworkApi().changeScheduleStatus(zone, isChecked);
        // The returned status follows the requested flag, not any server reply; it is reached only
        // if the call did not throw.
        return isChecked ? ScheduleStatus.ENABLE : ScheduleStatus.DISABLE;
    }

    private RequestState syncZoneSchedulesRemote(Zone zone, String timezone) throws Exception {
        networkFacade.getNetworkApi().syncZoneSchedules(zone, timezone);
        // Success is marked as the NETWORK state with neither model nor error, the same shape as
        // the second state emitted on failure.
        return new RequestState(null, null, RequestState.State.NETWORK);
    }

    //endregion

    //region Emiters

    private static void emitLoading(BehaviorSubject<RequestState<Void, RequestState.State>> subrect) {
        subrect.onNext(new RequestState<>(null, null, RequestState.State.LOADING));
    }

    private Observable syncZoneObservable(Zone zone, String timezone, BehaviorSubject<RequestState<Void, RequestState.State>> subject) {
        // The call is deferred by fromCallable, so it runs only when flatMap subscribes to it on
        // the io thread.
        return Observable.fromCallable(
            () -> syncZoneSchedulesRemote(zone, timezone)
        );
    }

    private static void emitProgress(BehaviorSubject<ScheduleStatus> subrect) {
        subrect.onNext(ScheduleStatus.PROGRESS);
    }

    //endregion

    //region Error handle methods
    private static ScheduleStatus returnStatusOnError(ScheduleStatus previousStatus, Throwable error) {
        // The error itself is dropped here, because doOnError has already published it to the
        // error stream.
        return previousStatus;
    }

    private static Observable networkErrorStates(Throwable error) {
        return Observable.just(
            new RequestState<>(null, error, RequestState.State.NETWORK),
            new RequestState<>(null,null, RequestState.State.NETWORK));
    }

    //endregion

}
