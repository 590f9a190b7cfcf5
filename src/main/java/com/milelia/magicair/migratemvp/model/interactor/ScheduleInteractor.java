/*
 * Watches one schedule of a zone and publishes it, with the presets its timings link to, as a
 * presentation Schedule on a behavior subject. Local edits to those preset links are sent to the
 * schedule manager, and the resulting request states are relayed on a separate update subject. The
 * constructor must inject the manager fields first, then wires three subscriptions: schedule plus
 * presets, delete intents and current location. The schedule pipeline stores a cloned
 * currentSchedule, its list index and the linked presets; the request methods mutate that stored
 * clone and the delete filter reads the stored index. close() tears all of this down.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.ZoneComponent;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.manager.data.ModelScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.Timing;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ScheduleInteractor implements Closeable {
    public static final String TAG = "ScheduleInteractor";
    /**
     * Replays the latest built Schedule to new subscribers; requestRemovePresetLink also pushes
     * onto it directly.
     */
    private final BehaviorSubject<Schedule> scheduleSubject = BehaviorSubject.create();
    private final BehaviorSubject<RequestState<Void, RequestState.State>> updateStateSubject = BehaviorSubject.create();
    private final PublishSubject<Void> cancelPinRemoveSubject = PublishSubject.create();
    private final ZoneCalendarStatusInteractor zoneCalendarStatusInteractor;

    @Inject
    ScheduleManager scheduleManager;
    @Inject
    PresetManager presetManager;
    @Inject
    ScheduleDeleteIntentManager scheduleDeleteIntentManager;

    @Inject
    LocationRepository locationRepository;
    private final Subscription locationSubscription;
    private Subscription scheduleSubscription = null;

    private Subscription updateSubscription;

    private ModelSchedule currentSchedule;
    private List<ModelPreset> presets = new ArrayList<>();
    /**
     * Position of the watched schedule in the zone's schedule list; stays -1 until a schedule with
     * the wanted guid has been seen.
     */
    private int deleteItemIndex = -1;
    private final Subscription deleteSubscription;

    public ScheduleInteractor(String zoneGuid, String scheduleGuid) {
        // Must run before any stream is built, because scheduleManager, presetManager,
        // scheduleDeleteIntentManager and locationRepository are null until this injection fills
        // them.
        injectZoneComponent(zoneGuid);
        zoneCalendarStatusInteractor = new ZoneCalendarStatusInteractor(zoneGuid);
        if (scheduleManager != null) {
            // Each list emission becomes at most one (schedule, index) pair. The index is recorded
            // even when the schedule is unchanged, so it follows reordering of the list.
            Observable<ModelSchedule> scheduleStream = scheduleManager.getZoneScheduleListSubject(zoneGuid)
                    .filter(listScheduleRequestState -> hasScheduleList(listScheduleRequestState))
                    .flatMap(listScheduleRequestState -> scheduleIndexPairs(scheduleGuid, listScheduleRequestState))
                    .doOnNext(pair -> deleteItemIndex = pair.second)
                    .filter(this::hasScheduleChanged)
                    .doOnNext(this::storeSchedule)
                    .map(ScheduleInteractor::extractSchedule);
            // combineLatest waits until both sources have emitted; preset lists are dropped while
            // no schedule is stored, because linking presets reads currentSchedule.
            Observable<Schedule> presetStream =
                    Observable.combineLatest(
                            scheduleStream,
                            presetManager.getZonePresetListSubject(zoneGuid)
                                    .filter(ScheduleInteractor::hasPresetList)
                                    .filter(this::hasCurrentSchedule)
                                    .map(RequestState::model),
                            Pair::new
                    )
                            .flatMap(pair -> filterLinkedPresets(pair.second).map(linked -> new Pair<ModelSchedule, List<ModelPreset>>(pair.first, linked)))
                            .doOnNext(this::storePresets)
                            .map(this::buildSchedule);

            scheduleSubscription = presetStream.subscribe(schedule -> scheduleSubject.onNext(schedule));
        }
        // A delete intent for the watched schedule's index is turned into a payload-free signal on
        // cancelPinRemoveSubject.
        deleteSubscription = scheduleDeleteIntentManager.getDeleteItemIntentEmitter()
                .filter(index -> this.isDeleteItemIndex(index))
                .map(index -> void_(index))
                .subscribe(cancelPinRemoveSubject::onNext);

        // Every current-location emission yields the zones whose guid equals zoneGuid, and each
        // one is handed to onZoneChanged.
        locationSubscription = locationRepository.getCurrentLocationEmitter()
                .flatMap(location -> zonesMatching(zoneGuid, location))
                .subscribe(zone -> onZoneChanged(zone));
    }

    /**
     * Zips the list with 0..size-1 and keeps only the first match, then completes; for example,
     * with list [A, B, C] and B's guid the result is (B, 1). With no match it emits nothing.
     */
    private static Observable<Pair<ModelSchedule, Integer>> scheduleIndexPairs(@NonNull String scheduleGuid, @NonNull ModelListScheduleRequestState listScheduleRequestState) {
        return Observable.zip(Observable.from(listScheduleRequestState.model()), Observable.range(0, listScheduleRequestState.model().size()), Pair::new)
                .takeFirst(modelScheduleIntegerPair -> matchesScheduleGuid(scheduleGuid, modelScheduleIntegerPair));
    }

    /**
     * Only timings and active days are compared, so changes to other schedule fields do not
     * rebuild the output. After a local edit the stored clone already holds the new timings, so an
     * incoming copy equal to it counts as unchanged.
     */
    private Boolean hasScheduleChanged(@NonNull Pair<ModelSchedule, Integer> modelSchedule) {
        return (currentSchedule == null) || (!modelSchedule.first.getApiSchedule().getTimings().equals(currentSchedule.getApiSchedule().getTimings()) || !modelSchedule.first.getApiSchedule().getActiveDays().equals(currentSchedule.getApiSchedule().getActiveDays()));
    }

    @NonNull
    private static ModelSchedule extractSchedule(@NonNull Pair<ModelSchedule, Integer> p) {
        return p.first;
    }

    private void onZoneChanged(Zone zone) {
    }

    private void injectZoneComponent(String zoneGuid) {
        // An existing zone component is reused as-is without checking it against zoneGuid; only
        // when none exists is one created for this zone.
        ZoneComponent zoneComponent = DependencyManager.getZoneComponent();
        if (zoneComponent == null) {
            DependencyManager.get().plusZoneComponent(zoneGuid);
            zoneComponent = DependencyManager.getZoneComponent();
        }
        zoneComponent.inject(this);
    }

    @NonNull
    private static Observable<Zone> zonesMatching(String zoneGuid, Location location) {

        return Observable.from(location.getZones())
                .filter(zone -> matchesZoneGuid(zoneGuid, zone));
    }

    @NonNull
    private static Boolean matchesZoneGuid(String zoneGuid, @NonNull Zone zone) {

        return zone.getGuid().equals(zoneGuid);
    }

    @NonNull
    private static Boolean hasScheduleList(@NonNull ModelListScheduleRequestState modelListRequestState) {
        return modelListRequestState.model() != null;
    }

    @NonNull
    private static Boolean matchesScheduleGuid(@NonNull String scheduleGuid, @NonNull Pair<ModelSchedule, Integer> modelSchedule) {

        return modelSchedule.first.getApiSchedule().getGuid().equals(scheduleGuid);
    }

    @NonNull
    private Schedule buildSchedule(@NonNull Pair<ModelSchedule, List<ModelPreset>> modelScheduleListPair) {

        // Converted from the stored clone, not from the pair's schedule, which is the same data
        // after storeSchedule has run.
        return currentSchedule.getSchedule(modelScheduleListPair.second);
    }

    @NonNull
    private static Boolean hasPresetList(@NonNull ModelListPresetRequestState modelListPresetRequestState) {
        return modelListPresetRequestState.model() != null;
    }


    @NonNull
    private Observable<List<ModelPreset>> filterLinkedPresets(@NonNull List<ModelPreset> modelPresets) {
        // Keeps the list's order and emits a single list, which is empty when no preset is linked.
        return Observable.from(modelPresets)
                .filter(modelPreset -> isPresetLinked(modelPreset))
                .toList();
    }

    /**
     * Linear scan that stops at the first timing whose preset id equals the preset's guid.
     */
    private Boolean isPresetLinked(ModelPreset preset) {
        boolean presetLinked = false;
        for (Timing timing : currentSchedule.getApiSchedule().getTimings()) {
            if (timing.getPresetId().equals(preset.getApiPreset().getGuid())) {
                presetLinked = true;
                break;
            }
        }
        return presetLinked;
    }

    @NonNull
    private Boolean hasCurrentSchedule(@NonNull ModelListPresetRequestState modelListPresetRequestState) {
        return currentSchedule != null;
    }

    private void storePresets(@NonNull Pair<ModelSchedule, List<ModelPreset>> modelPair) {
        presets = modelPair.second;
    }

    private void storeSchedule(@NonNull Pair<ModelSchedule, Integer> modelPair) {
        // Stored as a clone so that the request methods can edit timings locally without changing
        // the model the manager emitted.
        currentSchedule = modelPair.first.clone();
        deleteItemIndex = modelPair.second;
    }

    @NonNull
    private Boolean isDeleteItemIndex(@NonNull Integer integer) {

        // The Integer is unboxed, so the values are compared rather than the references.
        return deleteItemIndex == integer;
    }

    @Override
    public void close() {
        // Subscriptions are cut before the subjects complete, so no further values can reach a
        // completed subject.
        locationSubscription.unsubscribe();
        scheduleSubscription.unsubscribe();
        scheduleSubject.onCompleted();
        updateStateSubject.onCompleted();
        if (updateSubscription != null)
            updateSubscription.unsubscribe();
        deleteSubscription.unsubscribe();
        cancelPinRemoveSubject.onCompleted();
    }

    @NonNull
    public Observable<Void> getCancelPinRemoveEmitter() {
        return cancelPinRemoveSubject;
    }

    public Observable<Schedule> getModelScheduleBehaviorSubject() {
        return scheduleSubject;
    }

    public Observable<RequestState<Void, RequestState.State>> getUpdateSubject() {
        return updateStateSubject;
    }

    public void requestAddPresetLink(PresetLink presetLink){
        // transform produces the timing with its id, and that id is copied back onto the link so
        // later updates or removals can find the timing by it.
        Timing newTiming = currentSchedule.transform(presetLink);
        presetLink.setId(newTiming.getId());
        currentSchedule.getApiSchedule().getTimings().add(newTiming);
        requestScheduleUpdate(currentSchedule);
    }

    public void requestUpdatePresetLink(PresetLink presetLink){
        Timing newTiming = currentSchedule.transform(presetLink);
        // Ends at the index of the timing whose id matches the link's current id. For timings [t0,
        // t1, t2] with t1 matching the result is 1; with no match it runs to 3, the list size.
        int timingsIndex = 0;
        for (Timing timing : currentSchedule.getApiSchedule().getTimings()){
            if(timing.getId().equals(presetLink.getId())){
                presetLink.setId(newTiming.getId());
                break;
            }
            timingsIndex++;
        }
        // An unknown link is reported to Crashlytics instead of thrown, and the unchanged schedule
        // is still sent by the next line.
        if(timingsIndex >= currentSchedule.getApiSchedule().getTimings().size()) FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Incorrect preset link " + presetLink));
        else currentSchedule.getApiSchedule().getTimings().set(timingsIndex, newTiming);
        requestScheduleUpdate(currentSchedule);
    }

    public void requestRemovePresetLink(PresetLink presetLink){
        // The last timing is never removed. Instead, the delete intent for this schedule's list
        // index is passed to the delete manager, and the current schedule is re-emitted so
        // subscribers redraw the link that was about to go.
        if(currentSchedule.getApiSchedule().getTimings().size() == 1){
            scheduleDeleteIntentManager.requestUserWontDeleteItem(deleteItemIndex);
            scheduleSubject.onNext(currentSchedule.getSchedule(presets));
        } else {
            Timing newTiming = currentSchedule.transform(presetLink);
            // Removes the first timing equal to the link's transformed timing; the loop exits
            // right after the removal, and nothing is removed when none matches.
            for (Timing timing : currentSchedule.getApiSchedule().getTimings()){
                if(timing.equals(newTiming)){
                    currentSchedule.getApiSchedule().getTimings().remove(timing);
                    break;
                }
            }
            requestScheduleUpdate(currentSchedule);

        }
    }

    private void requestScheduleUpdate(ModelSchedule modelSchedule) {
        // Subscribes to update states only once for the interactor's lifetime, and before the
        // first request is issued, so that request's states reach updateStateSubject.
        if (updateSubscription == null) {
            updateSubscription = scheduleManager.getModelScheduleSubjectMap(modelSchedule, ModelScheduleRequestState.Operation.UPDATE)
                    .map(stringModelScheduleRequestStateMap -> toUpdateState(stringModelScheduleRequestStateMap))
                    .subscribe(updateStateSubject::onNext);
        }
        scheduleManager.requestUpdateSchedule(modelSchedule);

    }




    private static Void void_(@NonNull Integer integer) {

        // Maps a matching index to a null Void, so cancelPinRemoveSubject carries only the fact
        // that the intent occurred.
        return null;
    }

    @NonNull
    private RequestState<Void, RequestState.State> toUpdateState(@NonNull ModelScheduleRequestState modelScheduleRequestState) {

        // Keeps the request's error and state but drops its model, since subscribers only need
        // progress.
        return new RequestState<>(null, modelScheduleRequestState.error(), modelScheduleRequestState.state());
    }

    public void requestUserAcceptSync() {
        zoneCalendarStatusInteractor.syncZone();
    }
}
