/*
 * Keeps one zone's schedule list in step with the schedule and preset managers, and turns user add
 * and delete actions into manager requests, reporting progress through Rx subjects that a view
 * layer subscribes to. The constructor wires the streams: each location refreshes the cached zone,
 * and the schedule and preset lists are combined into a ScheduleState snapshot that is converted
 * to presentation Schedules and pushed to loadListSubject. Schedule states without a model are
 * forwarded as loading or error states. Deletion takes two steps: a delete intent stores
 * selectedIndex and emits a confirmation text, then removeSchedule drops that entry locally before
 * the server answers and restores it on error. addSchedule needs the zone and a loaded snapshot,
 * and for a zone without presets it creates default night and day presets and later follows
 * location updates until the zone reports its schedule synced.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.arellomobile.timecalendar.view.ClockView;
import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.manager.data.ModelScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;
import com.milelia.magicair.migratemvp.model.network.data.Timing;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.network.NetworkFacade;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Implements Closeable so the owner can end its streams and subjects with close(); everything is
 * wired in the constructor from a single zone id.
 */
public class ScheduleListInteractor implements Closeable {
    /**
     * Id of the zone whose schedules and presets this instance handles; fixed for its lifetime and
     * passed to every manager call.
     */
    private final String zoneId;
    @Inject
    ScheduleManager scheduleManager;
    @Inject
    PresetManager presetManager;
    @Inject
    ResourceProvider resourceProvider;
    @Inject
    ScheduleDeleteIntentManager scheduleDeleteIntentManager;
    @Inject
    LocationRepository locationRepository;
    @Inject
    ZoneManager zoneManager;
    @Inject
    NetworkFacade networkFacade;

    /**
     * Latest zone object for zoneId, replaced on each location emission; addSchedule reads its
     * devices and passes it to the default presets, so it stays null until the first location
     * arrives.
     */
    private Zone zone;

    // rx subscriptions
    private final Subscription schedulesSubscription;
    private final Subscription scheduleListSubscription;
    private final Subscription deleteIntentSubscription;
    private Subscription addScheduleSubscription;
    private Subscription locationSubscription;

    // subjects
    private PublishSubject<Boolean> loadFinishSubject;
    /**
     * Behavior subject, so a view that subscribes late still gets the latest list or error state.
     */
    private BehaviorSubject<RequestState<List<Schedule>, RequestState.State>> loadListSubject;
    /**
     * Carries the index the new schedule will take, which is the list size at add time, together
     * with the state of the add request.
     */
    private PublishSubject<RequestState<Integer, RequestState.State>> addScheduleSubject;
    /**
     * Carries each state of the removal request, with the removed item converted to a Schedule
     * when the state has a model.
     */
    private PublishSubject<RequestState<Schedule, RequestState.State>> removeScheduleSubject;
    /**
     * Carries user-facing messages about adding: no devices in the zone, or the connection not
     * being REST.
     */
    private PublishSubject<String> emptyDevicesSubject;
    /**
     * Behavior subject: the latest delete confirmation text is replayed to new subscribers.
     */
    private BehaviorSubject<String> messageDeleteScheduleSubject;

    // interactor logic state
    private boolean loadFinished;
    /**
     * Last combined snapshot; null until both lists have loaded once, and removeSchedule,
     * addSchedule and delete intents read or change its schedules, so they need a loaded list.
     */
    private ScheduleState state;
    /**
     * Position chosen by the last delete intent; -1 means nothing is selected and removeSchedule
     * returns at once. Reset to -1 when an add request reaches the NETWORK state.
     */
    private int selectedIndex = -1;
    /**
     * True once the schedule status change has been requested after a sync; keeps
     * onLocationUpdated from asking again until the next NETWORK add result clears it.
     */
    private boolean scheduleEnabled;


    /**
     * Subjects are created first because the subscriptions set up below push into them.
     */
    public ScheduleListInteractor(String zoneId) {
        loadFinishSubject = PublishSubject.create();
        loadListSubject = BehaviorSubject.create();
        addScheduleSubject = PublishSubject.create();
        removeScheduleSubject = PublishSubject.create();
        emptyDevicesSubject = PublishSubject.create();
        messageDeleteScheduleSubject = BehaviorSubject.create();

        // Fills the @Inject fields; every manager used below comes from here, so this line has to
        // stay ahead of them.
        DependencyManager.getZoneComponent().inject(this);

        this.zoneId = zoneId;

        // refresh zone on location update
        locationRepository
                .getCurrentLocationEmitter()
                .map(location -> findZone(zoneId, location))
                .subscribe(zone -> this.setZone(zone));

        // combineLatest emits only after both the schedule and the preset subjects have emitted,
        // then again on each later emission of either; combineState gives null until both carry a
        // model, and the filter drops those nulls.
        schedulesSubscription = Observable.combineLatest(
                scheduleManager.getZoneScheduleListSubject(zoneId),
                presetManager.getZonePresetListSubject(zoneId),
                (scheduleRequest, presetRequest) -> combineState(scheduleRequest, presetRequest)
        )
                .filter(new Func1<ScheduleState, Boolean>() {
                    @Override
                    public Boolean call(ScheduleState state) {
                        return state != null;
                    }
                })
                .concatMap(state -> toScheduleListState(state))
                .subscribe();

        // Delete intents carry a list position; they are handled on the main thread, where
        // selectedIndex is set and the dialog text emitted.
        deleteIntentSubscription = scheduleDeleteIntentManager.getDeleteItemIntentEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::userWontDeleteSchedule);

        // Second listener on the same schedule subject: only states without a model pass
        // scheduleErrorState, so loading and failure states reach loadListSubject with a null list
        // while states with a model go through the combined pipeline above.
        scheduleListSubscription = scheduleManager
                .getZoneScheduleListSubject(zoneId)
                .map(state -> scheduleErrorState(state))
                .filter(state -> isNonNull(state))
                .doOnNext(new Action1<RequestState<List<Schedule>, RequestState.State>>() {
                    @Override
                    public void call(RequestState<List<Schedule>, RequestState.State> state) {
                        ScheduleListInteractor.forwardLoadState(ScheduleListInteractor.this, state);
                    }
                })
                .subscribe();

        // Initial load passes true for schedules and false for presets as the loading flag.
        scheduleManager.requestListSchedules(zoneId, true);
        presetManager.requestListPresets(zoneId, false);
    }

    /**
     * True only if the schedule at selectedIndex belongs to the given zone. Any exception while
     * reading it, such as a null state or selectedIndex of -1, leaves the id empty and yields
     * false; with selectedIndex -1 the get throws, so the result is false.
     */
    private boolean isSelectedScheduleZone(String zoneId) {
        String scheduleZoneId = "";
        try {
            scheduleZoneId = state.schedules.get(selectedIndex).getZoneId();
        } catch (Exception ignore) {
        }
        return !scheduleZoneId.isEmpty() && zoneId.equals(scheduleZoneId);
    }

    private void emitAddScheduleState(RequestState state) {
        addScheduleSubject.onNext(state);
    }

    /**
     * Handles each location while waiting for the zone's schedule to sync. It stops listening when
     * the selected schedule's zone shows up; when the zone with zoneId reports isScheduleSync it
     * also stops listening, requests the status change through zoneManager unless already done,
     * sets scheduleEnabled and ends the scan.
     */
    private void onLocationUpdated(Location location) {
        // stop listening to location updates once the zone's schedule is synced
        // and enable the schedule
        Timber.tag("SCHEDULE TEST").d("Got location");

        for (Zone locationZone : location.getZones()) {
            if (locationSubscription != null && isSelectedScheduleZone(locationZone.getGuid())) {
                locationSubscription.unsubscribe();
                Timber.tag("SCHEDULE TEST").d("Unsubscribe from location update");
            }

            if (locationZone.getGuid().equals(zoneId)
                    && locationZone.getZoneScheduleInfo().isScheduleSync()) {

                if (locationSubscription != null) {
                    locationSubscription.unsubscribe();
                    Timber.tag("SCHEDULE TEST").d("Unsubscribe from location update");
                }

                // Only the first sync since the last reset sends the request; later ones just keep
                // the flag set.
                if (!scheduleEnabled) {
                    Timber.tag("SCHEDULE TEST").d("I enable schedule");
                    zoneManager.requestChangeScheduleStatus(zone, true, ScheduleStatus.DISABLE);
                }

                scheduleEnabled = true;
                break;
            }
        }
    }

    /**
     * Acts only once the add request reaches the NETWORK state: it ends the preset-link
     * subscription, clears scheduleEnabled and selectedIndex and, when the zone had no presets at
     * add time, starts following location updates so onLocationUpdated can switch the schedule on
     * after sync.
     */
    private void onAddScheduleNetworkState(boolean sendScheduleRequestToLocation, RequestState state) {
        if (state.state().equals(RequestState.State.NETWORK)) {
            if (addScheduleSubscription != null) {
                addScheduleSubscription.unsubscribe();
                scheduleEnabled = false;
                selectedIndex = -1;
            } else {
                // With addScheduleSubscription still null there is nothing to cancel, and the
                // location listener is not started either.
                return;
            }

            if (sendScheduleRequestToLocation) {
                locationSubscription = locationRepository
                        .getCurrentLocationEmitter()
                        .subscribe(location -> onLocationUpdated(location));
            }
        }
    }

    // snapshot of the zone's loaded schedules and presets
    private class ScheduleState {
        /**
         * Both lists are shallow copies that the interactor edits in place in removeSchedule and
         * onRemoveScheduleResult, without touching the manager's lists.
         */
        final List<ModelSchedule> schedules = new ArrayList<>();
        final List<ModelPreset> presets = new ArrayList<>();
        /**
         * Kept so the converted list can be published with the request's own error and state.
         */
        final RequestState<List<ModelSchedule>, RequestState.State> scheduleRequest;

        public ScheduleState(
                RequestState<List<ModelSchedule>, RequestState.State> scheduleRequest,
                RequestState<List<ModelPreset>, RequestState.State> presetRequest) {
            this.scheduleRequest = scheduleRequest;
            // A null model leaves the matching list empty rather than failing.
            if (scheduleRequest.model() != null)
                schedules.addAll(scheduleRequest.model());
            if (presetRequest.model() != null) {
                presets.addAll(presetRequest.model());
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ScheduleState that = (ScheduleState) o;

            return schedules != null ? schedules.equals(that.schedules) :
                    that.schedules == null &&
                    (presets != null ? presets.equals(that.presets) : that.presets == null);
        }

        @Override
        public int hashCode() {
            // Combines both lists with the usual 31 multiplier, so snapshots with equal schedule
            // and preset lists hash alike.
            int result = schedules != null ? schedules.hashCode() : 0;
            result = 31 * result + (presets != null ? presets.hashCode() : 0);
            return result;
        }
    }

    private static Boolean hasSchedules(List<ModelSchedule> list) {
        return !list.isEmpty();
    }

    /**
     * Reuses the preset links of the newest schedule for a new one; the list must be non-empty,
     * which the hasSchedules filter in addSchedule checks first.
     */
    private List<PresetLink> getLastPresetLinks(List<ModelSchedule> ms) {
        return ms.get(ms.size() - 1).getSchedule(state.presets).getPresetLinks();
    }

    /**
     * A null model and an empty list both count as having no presets.
     */
    private static Boolean hasPresets(ModelListPresetRequestState state) {
        return state.model() != null && !state.model().isEmpty();
    }

    private static Boolean isNightOrDayPreset(Preset p) {
        return p.getType().equals(Preset.Type.PRESET_0) || p.getType().equals(Preset.Type.PRESET_1);
    }

    /**
     * PRESET_0 starts at 21 * 3600 = 75600 seconds; any other type, which after isNightOrDayPreset
     * can only be PRESET_1, starts at 9 * 3600 = 32400 seconds.
     */
    private static PresetLink toPresetLink(Preset p) {
        return p.getType().equals(Preset.Type.PRESET_0) ?
                new PresetLink(p, TimeUnit.HOURS.toSeconds(21)) : // 9pm
                new PresetLink(p, TimeUnit.HOURS.toSeconds(9)); // 9am
    }

    /**
     * Builds default links from the night and day presets of one preset state. Without presets the
     * filter drops the state and toList still emits an empty list, which hasPresetLinks in
     * addSchedule discards; with one night and one day preset the result holds two links, at 75600
     * and 32400 seconds, in the preset list's order.
     */
    private static Observable<List<PresetLink>> toPresetLinks(ModelListPresetRequestState state) {
        return Observable
                .just(state)
                .filter(state1 -> hasPresets(state1))
                .flatMapIterable(RequestState::model)
                .map(ModelPreset::getPreset)
                .filter(p -> isNightOrDayPreset(p))
                .map(p -> toPresetLink(p))
                .toList();
    }

    private static Boolean hasPresetLinks(List<PresetLink> links) {
        return !links.isEmpty();
    }

    /**
     * Changes the given schedule in place and returns it, so the ModelSchedule whose ADD result
     * addSchedule already observes is the one that gets sent.
     */
    private static ModelSchedule withTiming(ModelSchedule schedule, List<PresetLink> presetLinks) {
        schedule.setTiming(presetLinks);
        return schedule;
    }

    private RequestState mapAddIndexState(int size, ModelScheduleRequestState state) {
        return toIndexedState(state, size);
    }

    private static Zone findZone(String zoneId, Location location) {
        return location.findZoneById(zoneId);
    }

    private void setZone(Zone zone) {
        this.zone = zone;
    }

    /**
     * Produces a snapshot only when both requests carry a model, otherwise null for the filter to
     * drop. The first complete pair also fires loadFinishSubject; loadFinished keeps later pairs
     * silent until requestLoadList resets it.
     */
    private ScheduleState combineState(
            ModelListScheduleRequestState scheduleRequest,
            ModelListPresetRequestState presetRequest) {

        if (hasModel(presetRequest) && hasModel(scheduleRequest)) {
            if (!loadFinished) {
                loadFinishSubject.onNext(true);
                loadFinished = true;
            }
            return new ScheduleState(scheduleRequest, presetRequest);
        } else {
            return null;
        }
    }

    private void setState(ScheduleState scheduleState, RequestState state) {
        this.state = scheduleState;
    }

    /**
     * Maps every ModelSchedule to a presentation Schedule using the snapshot's presets, wraps the
     * list with the schedule request's error and state, pushes it to loadListSubject and only then
     * stores the snapshot in state. Observable.from with toList emits one list, so concatMap
     * handles snapshots one after another in arrival order.
     */
    private Observable toScheduleListState(ScheduleState scheduleState) {
        return
                Observable
                        .from(scheduleState.schedules)
                        .map(new Func1<ModelSchedule, Schedule>() {
                        @Override
                        public Schedule call(ModelSchedule schedule) {

                            Timber.tag("PRESET_LINKS_ISSUE").d(schedule.toString());

                            return (schedule).getSchedule(scheduleState.presets);
                        }
                    })
                        .toList()
                        .map(new Func1<List<Schedule>, RequestState<List<Schedule>, RequestState.State>>() {
                        @Override
                        public RequestState<List<Schedule>, RequestState.State> call(List<Schedule> value) {

                            Timber.tag("PRESET_LINKS_ISSUE").d(value.toString());

                            return new RequestState<>(
                                    value,
                                    scheduleState.scheduleRequest.error(),
                                    scheduleState.scheduleRequest.state()
                            );
                        }
                    })
                        .doOnNext(new Action1<RequestState<List<Schedule>, RequestState.State>>() {
                        @Override
                        public void call(RequestState<List<Schedule>, RequestState.State> state) {

                            Timber.tag("PRESET_LINKS_ISSUE").d(state.toString());

                            ScheduleListInteractor.forwardLoadState(ScheduleListInteractor.this, state);
                        }
                    })
                        .doOnNext(state -> setState(scheduleState, state));
    }

    /**
     * Gives a state with a null list for requests without a model, such as loading or failure, and
     * null otherwise, which isNonNull then filters out.
     */
    private static RequestState<List<Schedule>, RequestState.State> scheduleErrorState(ModelListScheduleRequestState state) {
        if (state.model() == null)
            return new RequestState<>(null, state.error(), state.state());
        else return null;
    }

    private static Boolean isNonNull(RequestState state) {
        return state != null;
    }

    private static Boolean isNetworkState(RequestState state) {
        return state.state() == RequestState.State.NETWORK;
    }

    /**
     * Final step of removeSchedule. On error the removed model goes back at selectedIndex and the
     * list is emitted again, undoing the local removal; on success, removing the last schedule
     * also clears the zone's local presets and the snapshot's presets, so a later addSchedule
     * treats the zone as having none.
     */
    private void onRemoveScheduleResult(ModelSchedule ms, RequestState state) {
        if (state.error() != null) {
            this.state.schedules.add(selectedIndex, ms);
            reloadScheduleList();
        } else {
            if (this.state.schedules.isEmpty()) {
                presetManager.requestRemoveLocalPresets(zoneId);
                this.state.presets.clear();
            }
        }
    }

    private Schedule getScheduleOf(ModelSchedule ms) {
        return ms.getSchedule(state.presets);
    }

    /**
     * Reports a locally changed list as a NETWORK state with no error, the same shape as a
     * finished load.
     */
    private void emitLoadList(List<Schedule> schedules) {
        loadListSubject.onNext(new RequestState<>(schedules, null, RequestState.State.NETWORK));
    }

    private void emitLoadState(RequestState<List<Schedule>, RequestState.State> state) {
        loadListSubject.onNext(state);
    }

    private RequestState<Integer, RequestState.State> toIndexedState(ModelScheduleRequestState state, int size) {
        return new RequestState<>(size, state.error(), state.state());
    }

    /**
     * Converts a single-schedule state, keeping error and state; a null model stays null, so no
     * preset lookup is made for it.
     */
    private RequestState<Schedule, RequestState.State> toScheduleState(ModelScheduleRequestState state) {
        return new RequestState<>(
                state.model() == null ? null : state.model().getSchedule(this.state.presets),
                state.error(),
                state.state());
    }

    // reset loadFinished so that loadFinishSubject emits again after reload
    public void requestLoadList(boolean showLoading) {
        loadFinished = false;
        // showLoading goes to both managers here, unlike the constructor's fixed values.
        scheduleManager.requestListSchedules(zoneId, showLoading);
        presetManager.requestListPresets(zoneId, showLoading);
    }

    /**
     * Sends the current snapshot's schedules, converted with its presets, through loadListSubject
     * after a local change; the chain runs synchronously.
     */
    private void reloadScheduleList() {
        Observable
                .from(state.schedules)
                .map(schedule -> getScheduleOf(schedule))
                .toList()
                .subscribe(list -> emitLoadList(list));
    }

    private boolean hasModel(RequestState<? extends List<?>, RequestState.State> scheduleRequest) {
        return scheduleRequest.model() != null;
    }

    /**
     * Only a zone with devices gets a schedule; otherwise only the empty-devices message is
     * emitted. zone and state must already be set. The non-REST message does not stop the add,
     * which continues after it.
     */
    public void addSchedule(Schedule schedule) {
        if (!zone.getDevices().isEmpty()) {
            if (!networkFacade.isRest()) {
                String errorMessage = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.calendar_zone_udpMode);
                emptyDevicesSubject.onNext(errorMessage);
            }
            ModelSchedule newSchedule = new ModelSchedule(zoneId,
                    ApiSchedule.builder()
                            .activeDays(schedule.getDayList())
                            .timings(transform(schedule.getPresetLinks()))
                            .build());
            // The new schedule will sit at index size, e.g. 3 existing schedules give index 3,
            // which addScheduleSubject reports.
            int size = state.schedules.size();

            // True when the snapshot has no presets; then default presets are created below and
            // location updates are followed after the add reaches NETWORK.
            boolean sendScheduleRequestToLocation = state.presets == null || state.presets.isEmpty();
            // The result pipeline is attached before the preset-link subscription sends the add
            // request, so states produced by that request reach it.
            scheduleManager
                    .getModelScheduleSubjectMap(
                            newSchedule,
                            ModelScheduleRequestState.Operation.ADD)
                    .map(state -> this.mapAddIndexState(size, state))
                    .doOnNext(state -> emitAddScheduleState(state))
                    .subscribe(state -> onAddScheduleNetworkState(sendScheduleRequestToLocation, state));

            // take preset links from the last schedule, or wait for the zone presets if there are no schedules
            Observable<List<PresetLink>> presetLinks = Observable
                    .just(state.schedules)
                    .filter(list -> hasSchedules(list))
                    .map(ms -> getLastPresetLinks(ms))
                    .switchIfEmpty(presetManager
                            .getZonePresetListSubject(zoneId)
                            .flatMap(state -> toPresetLinks(state))
                    )
                    .filter(list -> hasPresetLinks(list));


            // The first non-empty link list fills newSchedule's timings and calls
            // requestAddSchedule; keeping the subscription lets onAddScheduleNetworkState cancel
            // it, so a later preset emission does not send the add again.
            addScheduleSubscription = presetLinks
                    .map(timings -> withTiming(newSchedule,timings))
                    .subscribe(scheduleManager::requestAddSchedule);

            // These defaults are PRESET_0 and PRESET_1, the two types toPresetLinks turns into the
            // 21:00 and 09:00 links.
            if (sendScheduleRequestToLocation) {
                List<ModelPreset> defPresets = new ArrayList<>();

                defPresets.add(new ModelPreset(zoneId,
                        ApiPreset.createDefault(
                                Preset.Type.PRESET_0,
                                resourceProvider.getString(R.string.night),
                                zone)));
                defPresets.add(new ModelPreset(zoneId,
                        ApiPreset.createDefault(
                                Preset.Type.PRESET_1,
                                resourceProvider.getString(R.string.day),
                                zone)));

                // Reports LOADING at index size right away, since the add request itself waits for
                // presets.
                addScheduleSubject.onNext(new RequestState<>(size, null, RequestState.State.LOADING));

                presetManager.requestSetNotUpdating(zoneId, defPresets);
                presetManager.requestAddPreset(zoneId, defPresets);
            }
        }
        else {
            String errorMessage = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.calendar_zone_emptyDevices);
            emptyDevicesSubject.onNext(errorMessage);
        }
    }

    public Observable<RequestState<Integer, RequestState.State>> getAddScheduleSubject() {
        return addScheduleSubject;
    }

    public Observable<String> getEmptyDevicesEmitter() {
        return emptyDevicesSubject;
    }

    public Observable<Boolean> getLoadFinishSubject() {
        return loadFinishSubject;
    }

    public Observable<RequestState<List<Schedule>, RequestState.State>> getLoadListSubject() {
        return loadListSubject;
    }

    public Observable<String> getMessageDeleteScheduleSubject() {
        return messageDeleteScheduleSubject;
    }

    public Observable<RequestState<Schedule, RequestState.State>> getRemoveScheduleSubject() {
        return removeScheduleSubject;
    }

    /**
     * Removes the selected schedule locally first: it leaves the snapshot and the view, then the
     * REMOVE result pipeline is attached and the request sent. Every state goes to
     * removeScheduleSubject, but only NETWORK states reach onRemoveScheduleResult. An out-of-range
     * selectedIndex throws before anything changes and is caught and printed.
     */
    public void removeSchedule() {
        try {
            if (selectedIndex == -1) return;

            // The model is kept so onRemoveScheduleResult can put it back if the server reports an
            // error.
            final ModelSchedule ms = state.schedules.get(selectedIndex);
            state.schedules.remove(selectedIndex);
            reloadScheduleList();
            scheduleManager
                    .getModelScheduleSubjectMap(ms, ModelScheduleRequestState.Operation.REMOVE)
                    .map(state -> toScheduleState(state))
                    .doOnNext(removeScheduleSubject::onNext)
                    .filter(state -> isNetworkState(state))
                    .subscribe(state -> onRemoveScheduleResult(ms, state));
            scheduleManager.requestRemoveSchedule(ms);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unsubscribes the stored streams and completes every subject, so subscribers get onCompleted
     * and no later emission reaches them.
     */
    @Override
    public void close() {
        if (schedulesSubscription != null && !schedulesSubscription.isUnsubscribed()) {
            schedulesSubscription.unsubscribe();
        }

        if (scheduleListSubscription != null && !scheduleListSubscription.isUnsubscribed()) {
            scheduleListSubscription.unsubscribe();
        }

        if (locationSubscription != null && !locationSubscription.isUnsubscribed()) {
            locationSubscription.unsubscribe();
        }

        loadFinishSubject.onCompleted();
        loadListSubject.onCompleted();
        addScheduleSubject.onCompleted();
        removeScheduleSubject.onCompleted();
        messageDeleteScheduleSubject.onCompleted();
        emptyDevicesSubject.onCompleted();
        deleteIntentSubscription.unsubscribe();
    }

    /**
     * Converts clock pins into API timings: the pin angle gives a time in milliseconds, truncated
     * to whole seconds and wrapped into one day, e.g. 90000000 ms gives 90000 s, then 90000 %
     * 86400 = 3600 s. The icon is the preset type's ordinal, and a null list gives an empty list.
     */
    public List<Timing> transform(List<PresetLink> presetLinks) {
        List<Timing> timings = new ArrayList<>();
        if (presetLinks == null) return timings;

        for (PresetLink presetLink : presetLinks) {
            long timeFromAngle = ClockView.getTimeFromAngle(presetLink.getPin().getAngle());
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeFromAngle);
            seconds = seconds % TimeUnit.DAYS.toSeconds(1);

            timings.add(Timing.builder()
                    .icon(presetLink.getPreset().getType().ordinal())
                    .presetId(presetLink.getPreset().getId())
                    .name(presetLink.getPreset().getTitle())
                    .startsAt(seconds)
                    .build());
        }

        return timings;
    }

    /**
     * Stores the position for removeSchedule and emits a confirmation text, a different one when
     * the list holds at most one schedule; state must be loaded.
     */
    public void userWontDeleteSchedule(int position) {
        selectedIndex = position;

        if (state.schedules.size() > 1) {
            String message = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.calendar_zone_removeScheduleDialog);
            messageDeleteScheduleSubject.onNext(message);
        } else {
            String message = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.calendar_zone_removeLastScheduleDialog);
            messageDeleteScheduleSubject.onNext(message);
        }
    }

    /**
     * Static bridge that the anonymous Func and Action classes use to push a state into
     * loadListSubject through the private emitLoadState.
     */
    static void forwardLoadState(ScheduleListInteractor scheduleListInteractor, RequestState state) {
        scheduleListInteractor.emitLoadState(state);
    }
}
