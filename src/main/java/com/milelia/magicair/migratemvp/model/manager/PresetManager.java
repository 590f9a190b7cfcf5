/*
 * Keeps each zone's preset list and each preset operation's progress in RxJava BehaviorSubjects,
 * fed from local Storage and the PresetApi. A list request emits LOADING, then the zone's cached
 * presets as CACHE unless forced, then fetches from the network, replaces the zone's stored
 * presets with the result and emits NETWORK. Add, update and remove requests push LOADING and then
 * NETWORK states to a per-preset subject, and each then refreshes the zone list. Running
 * subscriptions are tracked in maps keyed by zone or by ZonePresetGroup and are dropped when their
 * flow ends. A Prefs key built from zone, icon and name marks a preset as not updating:
 * requestSetNotUpdating sets it, each fetch reads it, and a successful remote update clears it.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.network.api.PresetApi;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class PresetManager {
    /**
     * Local preset store keyed by String id; every zone lookup reads all models and filters them
     * by zone id.
     */
    private Storage<ModelPreset, String> storage;
    /**
     * At most one list request per zone; while an entry is present, requestListPresets starts no
     * new fetch for that zone, and removeSubscription clears the entry when the flow finishes.
     */
    private Map<String, Subscription> subscriptionsByZone;
    private final PresetApi presetApi;
    /**
     * One list subject per zone, created on first use; being a BehaviorSubject, it replays the
     * latest state to each new subscriber.
     */
    private Map<String, BehaviorSubject<ModelListPresetRequestState>> zoneListSubjects;
    /**
     * Running add and update subscriptions; findPendingAdd and findPendingRemove consult the keys
     * to skip presets that another pending group already covers.
     */
    private Map<ZonePresetGroup, Subscription> pendingGroupRequests;
    /**
     * Operation subjects keyed by ModelPresetRequestState.getKey(); an entry is removed after a
     * successful remote update, so a later request with the same key gets a fresh subject.
     */
    private Map<String, BehaviorSubject<ModelPresetRequestState>> presetSubjects;
    Prefs prefs;
    public static final String KEY_NOT_UPDATED="PresetManager" +
            "KEY_NOT_UPDATED";

    public PresetManager(Storage<ModelPreset, String> storage, PresetApi presetApi, Prefs prefs) {
        subscriptionsByZone = new HashMap<>();
        zoneListSubjects = new HashMap<>();
        pendingGroupRequests = new HashMap<>();
        presetSubjects = new HashMap<>();
        this.storage = storage;
        this.presetApi = presetApi;
        this.prefs = prefs;
    }

    /**
     * The key is plain concatenation with no separator, e.g. zone "z1", icon "a", name "b" gives
     * the prefix followed by "z1ab". Presets in one zone with the same icon and name therefore
     * share one flag.
     */
    private String theKeyPresetNotUpdatingIs(String zoneId,
                                             ApiPreset apiPreset) {
        return KEY_NOT_UPDATED  + zoneId + apiPreset.getIcon() +
                apiPreset.getName();
    }

    private PresetApi getPresetApi() {
        return presetApi;
    }

    /**
     * A non-late call returns at once when the zone subject already holds a state, because
     * subscribers get that state by replay. Any call returns while a request for the zone is still
     * tracked, so a late call made during a running fetch starts nothing.
     */
    public synchronized void requestListPresets(String zoneId, boolean late) {
        final boolean constainsZone = zoneListSubjects.containsKey(zoneId);
        if (!late && constainsZone &&
            zoneListSubjects.get(zoneId).hasValue()) {
            return;
        }

        final boolean containsSubscriptions = subscriptionsByZone.containsKey(zoneId);
        if (containsSubscriptions) {
            return;
        }

        if (containsSubscriptions) {
            final Subscription subscription = subscriptionsByZone.get(zoneId);
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        // The subscription has no handlers because results reach listeners only through the zone
        // subject. The flow runs on the io scheduler, but removeSubscription is synchronized on
        // this manager, so it cannot remove the entry before the put below, which runs while this
        // method still holds the lock.
        final Subscription subscription = requestZone(zoneId, late)
                .subscribe();
        subscriptionsByZone.put(zoneId, subscription);
    }

    private BehaviorSubject<ModelPresetRequestState> getPresetSubject(String key) {
        BehaviorSubject<ModelPresetRequestState> presetSubject = presetSubjects.get(key);
        if (presetSubject == null) {
            presetSubject = BehaviorSubject.create();
            presetSubjects.put(key, presetSubject);
        }
        return presetSubject;
    }

    private BehaviorSubject<ModelListPresetRequestState> getZoneListSubject(String zoneId) {
        BehaviorSubject<ModelListPresetRequestState> zoneListSubject = zoneListSubjects.get(zoneId);
        if (zoneListSubject == null) {
            zoneListSubject = BehaviorSubject.create();
            zoneListSubjects.put(zoneId, zoneListSubject);
        }
        return zoneListSubject;
    }

    /**
     * Each stage passes the same zone subject on, so the chain serves only to order the emissions.
     * Loading is emitted first, so a listener sees LOADING before any CACHE or NETWORK state.
     */
    private Observable<BehaviorSubject<ModelListPresetRequestState>> requestZone(String zoneId, boolean late) {
        /* Emits the loading state, then the cached presets unless forced, then the network result */
        return Observable.just(getZoneListSubject(zoneId))
                .doOnNext(subject -> emitLoadingState(zoneId, subject))
                .flatMap(subject -> loadCacheOrNetwork(late, zoneId, subject))
                .flatMap(subject -> fetchZonePresets(zoneId, subject))
                .doOnNext(responseSubject -> removeSubscription(zoneId, responseSubject))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A cache that is skipped (late) or empty becomes the bare subject through switchIfEmpty, and
     * a cache error is turned into the subject, so the network fetch that follows runs in every
     * one of these cases.
     */
    private Observable<BehaviorSubject<ModelListPresetRequestState>> loadCacheOrNetwork(boolean late, String zoneId,
                                                                                        BehaviorSubject<ModelListPresetRequestState> subject) {
        return Observable.just(late)/*late*/
                .switchMap(dueNetwork -> loadCachedPresets(zoneId, subject, dueNetwork)) /*in cas the cache has data*/
                .switchIfEmpty(Observable.just(subject))
                .onErrorResumeNext(throwable -> Observable.just(subject));
    }

    /**
     * For a non-forced request, the whole store is filtered to this zone, e.g. stored presets for
     * z1 and z2 with zoneId z2 keep only the z2 ones. An empty result is dropped by the filter and
     * replaced by null, so listeners then get a CACHE state with a null model rather than an empty
     * list. A storage error is emitted as a CACHE state carrying the throwable and is then passed
     * on, to be swallowed by loadCacheOrNetwork.
     */
    private Observable<BehaviorSubject<ModelListPresetRequestState>> loadCachedPresets(String zoneId,
                                                                                       BehaviorSubject<ModelListPresetRequestState> subject,
                                                                                       Boolean networkNeeded) {
        if (networkNeeded) {
            return Observable.empty();
        }
        return /* Create second response as list of presets form the cache, if any*/
                storage.getAll()
                        .flatMapIterable(modelPresets -> modelPresets)
                        .filter(modelPreset -> modelPreset.getZoneId().equals(zoneId))
                        .toList()
                        .filter(cachedPresetList -> !cachedPresetList.isEmpty())
                        .switchIfEmpty(Observable.just(null))
                        .doOnNext(cachedPresetList -> emitCacheList(subject, zoneId, cachedPresetList))
                        .doOnError(throwable -> emitCacheError(subject, zoneId, throwable))
                        .flatMap(cachedPresetList -> Observable.just(subject));
    }

    /**
     * A null response counts as an empty list. Each preset gets its not-updating flag from Prefs
     * before conversion, and the zone's stored presets are replaced before NETWORK is emitted, so
     * by the time listeners see the new list it is already stored. An API or storage failure is
     * emitted as a NETWORK state with the throwable and then resumed with the subject, so
     * removeSubscription still runs afterwards.
     */
    private Observable<BehaviorSubject<ModelListPresetRequestState>> fetchZonePresets(String zoneId,
                                                                                      BehaviorSubject<ModelListPresetRequestState> subject) {
        return getPresetApi().getPresetList(zoneId)
                .map(presetList -> presetList != null ? presetList :
                        Collections.<ApiPreset>emptyList())
                .flatMapIterable(networkPresetList -> networkPresetList)
                .doOnNext(apiPreset  ->
                        updateNotUpdatingFlag(zoneId,apiPreset))

                .map(networkPreset -> toModelPreset(zoneId, networkPreset))
                .toList()
                .flatMap(networkModelPresets -> replaceZonePresets(zoneId, networkModelPresets))
                .doOnNext(networkModelPresets -> emitNetworkList(subject, zoneId, networkModelPresets))
                .doOnError(throwable -> emitNetworkListError(subject, zoneId, throwable))
                .flatMap(networkModelPresets -> Observable.just(subject))
                .onErrorResumeNext(throwable -> Observable.just(subject));
    }

    /**
     * Only whether the key exists counts; the stored value is never read.
     */
    private void updateNotUpdatingFlag(String zoneId, ApiPreset apiPreset) {
        final String key = theKeyPresetNotUpdatingIs(zoneId, apiPreset);
        final boolean xsNotUpdating = prefs.contains(key);
        apiPreset.setNotUpdating(xsNotUpdating);
    }

    /**
     * The ids of this zone's stored presets are deleted first and the fetched models are added
     * after, so only the zone's entries are replaced. A zone with nothing stored still yields an
     * empty id list, and the delete step runs with that. The method returns the input list and not
     * the result of storage.
     */
    private Observable<List<ModelPreset>> replaceZonePresets(String zoneId, List<ModelPreset> networkModelPresets) {
        return
                /* Clear local space of zone's presets to keep the fetched ones */
                storage.getAll()
                        .flatMapIterable(modelPresets -> modelPresets)
                        .filter(modelPreset -> modelPreset.getZoneId().equals(zoneId))
                        .map(ModelPreset::getId)
                        .toList()
                        .flatMap(presetsToRemove -> deleteModels(presetsToRemove))
                        .flatMap(models -> addLocalModels(networkModelPresets, models))
                        .map(models -> networkModelPresets);
    }

    private static ModelPreset toModelPreset(String zoneId, ApiPreset networkPreset) {
        return new ModelPreset(zoneId, networkPreset);
    }

    /**
     * The delete result is ignored; taking it as a parameter only makes the add run after the
     * delete has emitted.
     */
    private Observable<Void> addLocalModels(List<ModelPreset> networkModelPresets,
                                            Void deleteResponse) {
        return storage.addModels(networkModelPresets);
    }

    private Observable<Void> deleteModels(List<String> presetsToRemove) {
        return storage.deleteModels(presetsToRemove);
    }

    private synchronized void removeSubscription(String zoneId,
                                    BehaviorSubject<ModelListPresetRequestState> subject) {
        subscriptionsByZone.remove(zoneId);
    }

    /**
     * CACHE with a model is the cached list; emitCacheError sends CACHE with a throwable instead,
     * so listeners tell the two cases apart by the throwable.
     */
    private static void emitCacheList(BehaviorSubject<ModelListPresetRequestState> zoneListSubject,
                                      String zoneId,
                                      List<ModelPreset> cachedPresetList) {
        zoneListSubject.onNext(ModelListPresetRequestState
                .builder()
                .state(RequestState.State.CACHE)
                .zoneId(zoneId)
                .model(cachedPresetList)
                .build());
    }

    private static void emitCacheError(BehaviorSubject<ModelListPresetRequestState> zoneListSubject,
                                       String zoneId,
                                       Throwable throwable) {
        zoneListSubject.onNext(ModelListPresetRequestState
                .builder()
                .state(RequestState.State.CACHE)
                .zoneId(zoneId)
                .throwable(throwable)
                .build());
    }

    private static void emitNetworkList(BehaviorSubject<ModelListPresetRequestState> zoneListSubject,
                                        String zoneId,
                                        List<ModelPreset> networkModelPresets) {
        zoneListSubject.onNext(ModelListPresetRequestState
                .builder()
                .state(RequestState.State.NETWORK)
                .zoneId(zoneId)
                .model(networkModelPresets)
                .build());
    }

    private static void emitNetworkListError(BehaviorSubject<ModelListPresetRequestState> zoneListSubject,
                                             String zoneId,
                                             Throwable throwable) {
        zoneListSubject.onNext(ModelListPresetRequestState
                .builder()
                .state(RequestState.State.NETWORK)
                .zoneId(zoneId)
                .throwable(throwable)
                .build());
    }


    private static void emitLoadingState(String zoneId,
                                         BehaviorSubject<ModelListPresetRequestState> newZoneSubject) {
        newZoneSubject.onNext(ModelListPresetRequestState
                .builder()
                .state(RequestState.State.LOADING)
                .zoneId(zoneId)
                .build());
    }

    /**
     * Unlike emitCacheList, this state carries no zoneId, only the preset list.
     */
    private static void emitCacheState(BehaviorSubject<ModelListPresetRequestState> newZoneSubject,
                                       List<ModelPreset> tiedPresets) {
        newZoneSubject.onNext(ModelListPresetRequestState
                .builder()
                .state(RequestState.State.CACHE)
                .model(tiedPresets)
                .build());
    }

    /**
     * The local copy is written first, and then the zone list is re-read and emitted as CACHE. The
     * same method serves both to apply a new preset and to restore the old one after a failed
     * remote update.
     */
    private Observable<Void> updateModelInStorage(ModelPreset preset) {
        return
                /* Update local copy as soon as possible since the user is waiting*/
                storage.updateModel(preset)
                        .map(modelPreset -> getZoneListSubject(preset.getZoneId()))
                        .flatMap(newZoneSubject -> refreshAfterUpdate(preset, newZoneSubject));
    }

    /**
     * Storage errors here become a null emission, so a failed refresh does not stop the update
     * flow that called it.
     */
    private Observable<Void> refreshAfterUpdate(ModelPreset preset, BehaviorSubject<ModelListPresetRequestState> newZoneSubject) {
        return storage.getAll()
                .flatMapIterable(modelPresets -> modelPresets)
                .filter(modelPreset -> modelPreset.getZoneId().equals(preset.getZoneId()))
                .toList()
                .doOnNext(tiedPresets -> emitCacheState(newZoneSubject, tiedPresets))
                .map(tiedPresets -> (Void) null)
                .onErrorResumeNext(Observable.just(null));
    }

    /**
     * An update is keyed as a one-preset group for this zone, and that key is stored in
     * pendingGroupRequests, so pending add and remove checks can see it.
     */
    public synchronized void requestUpdatePreset(ModelPreset preset) {
        ZonePresetGroup key = new ZonePresetGroup(preset.getZoneId(), Collections.singleton(preset));
        final ModelPresetRequestState state = ModelPresetRequestState
                .builder()
                .model(preset)
                .zoneId(preset.getZoneId())
                .operation(ModelPresetRequestState.Operation.UPDATE)
                .build();

        /* A pending request covers update */
        for (final ZonePresetGroup pendingKey : pendingGroupRequests.keySet()) {
            if (pendingKey.covers(key.zoneId, key.presets)) {
                final Subscription subscription = pendingGroupRequests.get(key);
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                break;
            }
        }

        // The stored model is read before anything is written, so its old value can be restored if
        // the remote update fails. The order is then: write locally, emit LOADING, call the API.
        // The pending entry is dropped on the first emission and not on termination.
        final Subscription subscription = storage
                .getModel(preset.getId())
                .flatMap(oldModelPreset -> updateLocalThenRemote(preset, state, oldModelPreset))
                .doOnNext(o -> removePendingGroup(key))
                .subscribeOn(Schedulers.io())
                .subscribe();

        // This runs under the method's lock, and removePendingGroup is synchronized too, so the io
        // flow cannot remove the key before it is stored.
        pendingGroupRequests.put(key, subscription);
    }

    private Observable<Object> updateLocalThenRemote(ModelPreset preset, ModelPresetRequestState state, ModelPreset oldModelPreset) {
        return updateModelInStorage(preset)
                .map(aVoid -> getPresetSubject(state.getKey()))
                .doOnNext(presetSubject -> emitUpdateLoading(preset, presetSubject))
                .flatMap(presetSubject -> updatePresetRemote(preset, state, oldModelPreset, presetSubject));
    }

    /**
     * On success it emits NETWORK, removes the operation subject from the map and clears the
     * preset's not-updating flag. On failure it emits NETWORK with the throwable and then restores
     * the old model in storage. That rollback replaces the error, so the outer flow ends normally
     * and still removes the pending group.
     */
    private Observable<Object> updatePresetRemote(ModelPreset preset, ModelPresetRequestState state, ModelPreset oldModelPreset,
                                                  BehaviorSubject<ModelPresetRequestState> presetSubject) {

        Timber.tag("PRESET_HEATER_DEBUG").d("api preset =%s", preset.getApiPreset());

        return
                getPresetApi().updatePreset(preset.getZoneId(), preset.getApiPreset().getGuid(), preset.getApiPreset())
                        .map(aVoid -> null)
                        .doOnNext(aVoid -> emitUpdateNetwork(presetSubject, preset, aVoid))
                        .doOnNext(aVoid -> presetSubjects.remove(state.getKey()))
                        .doOnNext(object -> prefs.removeKey(theKeyPresetNotUpdatingIs(preset.getZoneId(), preset.getApiPreset())))
                        .doOnError(throwable -> emitUpdateError(presetSubject, preset, throwable))
                        .onErrorResumeNext(throwable -> recoverUpdatedPreset(oldModelPreset, throwable));
    }

    /**
     * The throwable is not used; the restore also emits the zone's refreshed CACHE list through
     * updateModelInStorage.
     */
    private Observable<Void> recoverUpdatedPreset(ModelPreset oldModelPreset, Throwable throwable) {
        return updateModelInStorage(oldModelPreset);
    }

    private static void emitUpdateLoading(ModelPreset preset,
                                          BehaviorSubject<ModelPresetRequestState> presetSubject) {
        presetSubject.onNext(ModelPresetRequestState
                .builder()
                .state(RequestState.State.LOADING)
                .operation(ModelPresetRequestState.Operation.UPDATE)
                .zoneId(preset.getZoneId())
                .model(preset)
                .build());
    }

    private static void emitUpdateNetwork(BehaviorSubject<ModelPresetRequestState> presetSubject,
                                          ModelPreset preset, Object aVoid) {
        presetSubject.onNext(ModelPresetRequestState
                .builder()
                .state(RequestState.State.NETWORK)
                .operation(ModelPresetRequestState.Operation.UPDATE)
                .zoneId(preset.getZoneId())
                .model(preset)
                .build());
    }

    private static void emitUpdateError(BehaviorSubject<ModelPresetRequestState> presetSubject,
                                         ModelPreset preset, Throwable throwable) {
        presetSubject.onNext(ModelPresetRequestState
                .builder()
                .state(RequestState.State.NETWORK)
                .operation(ModelPresetRequestState.Operation.UPDATE)
                .zoneId(preset.getZoneId())
                .throwable(throwable)
                .model(preset)
                .build());
    }

    /**
     * The value stored is always TRUE, since updateNotUpdatingFlag checks only that the key
     * exists. No background scheduler is involved, so this runs on the caller's thread.
     */
    public void requestSetNotUpdating(String zone, List<ModelPreset> presets) {
        for (ModelPreset preset : presets) {
            prefs.saveKeyValue(theKeyPresetNotUpdatingIs(zone,
                    preset.getApiPreset()),Boolean.TRUE);
        }
    }

    public void requestAddPreset(ModelPreset modelPreset) {
        List<ModelPreset> list = Collections.singletonList(modelPreset);
        requestAddPreset(modelPreset.getZoneId(), list);
    }

    /**
     * concatMap adds the presets one at a time in list order. After all of them, requestZone is
     * called directly with late set to true, so the cache is skipped and the zone is fetched again
     * without the in-flight check done by requestListPresets. doOnTerminate drops the pending
     * group whether the flow completes or fails.
     */
    public synchronized void requestAddPreset(String zoneId, List<ModelPreset> modelPresets) {
        ZonePresetGroup key = new ZonePresetGroup(zoneId, modelPresets);
        final Subscription subscription = Observable
                .from(modelPresets)
                .concatMap(preset -> addPresetFlow(zoneId, modelPresets, key, preset))
                .toList()
                .flatMap(newPresets -> refreshAfterAdd(zoneId, newPresets))
                .doOnTerminate(() -> removePendingGroup(key))
                .subscribeOn(Schedulers.io())
                .subscribe();

        // Stored under the method's lock, like the update key, so the synchronized
        // removePendingGroup cannot run before the key is in the map.
        pendingGroupRequests.put(key, subscription);

    }

    private synchronized void removePendingGroup(ZonePresetGroup key) {
        pendingGroupRequests.remove(key);
    }

    /**
     * When findPendingAdd reports another pending group that covers this batch, it yields null,
     * the filter drops it, and no LOADING or API call happens for the preset. Otherwise LOADING is
     * emitted on the preset's subject and the preset is sent to the API.
     */
    private Observable<Object> addPresetFlow(String zoneId,
                                             List<ModelPreset> tiedPresets, ZonePresetGroup key, ModelPreset preset) {
        return
                Observable.just(preset)
                        .map(modelPreset -> buildAddState(zoneId, modelPreset))
                        .concatMap(requestState -> findPendingAdd(zoneId, tiedPresets, key, requestState))
                        .filter(requestState -> requestState != null)
                        .map(requestState -> getAddSubject(requestState))
                        .doOnNext(presetSubject -> emitAddLoading(zoneId, preset, presetSubject))
                        .flatMap(presetSubject -> addRemotePreset(preset, zoneId, presetSubject));
    }

    private static ModelPresetRequestState buildAddState(String zoneId, ModelPreset preset) {
        return ModelPresetRequestState.builder()
                .model(preset)
                .zoneId(zoneId)
                .operation(ModelPresetRequestState.Operation.ADD)
                .build();
    }

    /**
     * Both success and failure become a NETWORK state pushed to the subject. Failures are resumed
     * and not passed on, so the other presets in the batch are still added and the zone refresh
     * still runs. Storage is not written here; the stored list is rebuilt by the refetch.
     */
    private Observable<ModelPresetRequestState> addRemotePreset(ModelPreset preset, String zoneId,
                                                                BehaviorSubject<ModelPresetRequestState> presetSubject) {
        return getPresetApi().addPreset(preset.getZoneId(), preset.getApiPreset())
                .map(dontCare -> buildAddNetworkState(zoneId, preset, dontCare))
                .onErrorResumeNext(throwable -> buildAddErrorState(zoneId, preset, throwable))
                .doOnNext(presetSubject::onNext);
    }

    private static Observable<ModelPresetRequestState> buildAddErrorState(String zoneId, ModelPreset preset, Throwable throwable) {
        return Observable.just(ModelPresetRequestState.builder()
                .state(RequestState.State.NETWORK)
                .zoneId(zoneId)
                .operation(ModelPresetRequestState.Operation.ADD)
                .throwable(throwable)
                .model(preset)
                .build());
    }

    private static ModelPresetRequestState buildAddNetworkState(String zoneId, ModelPreset preset, Void dontCare) {
        return ModelPresetRequestState.builder()
                .state(RequestState.State.NETWORK)
                .zoneId(zoneId)
                .operation(ModelPresetRequestState.Operation.ADD)
                .model(preset)
                .build();
    }

    private static void emitAddLoading(String zoneId, ModelPreset preset,
                                       BehaviorSubject<ModelPresetRequestState> presetSubject) {
        presetSubject.onNext(ModelPresetRequestState
                .builder()
                .state(RequestState.State.LOADING)
                .zoneId(zoneId)
                .operation(ModelPresetRequestState.Operation.ADD)
                .model(preset)
                .build());
    }

    private BehaviorSubject<ModelPresetRequestState> getAddSubject(ModelPresetRequestState requestState) {
        return getPresetSubject(requestState.getKey());
    }

    /**
     * The check is on the whole batch and not on the single preset. For example, a pending key
     * (z1, {A, B}) covers a new batch [A] in z1, so the preset is skipped, while the batch's own
     * key is excluded by the equals test. The requestState is only passed through when no other
     * key matches.
     */
    private Observable<ModelPresetRequestState> findPendingAdd(String zoneId, List<ModelPreset> tiedPresets,
                                                               ZonePresetGroup key, ModelPresetRequestState requestState) {
        return Observable.from(pendingGroupRequests.keySet())
                .map(k -> k.covers(zoneId, tiedPresets) && !key.equals(k))
                .takeFirst(somePending -> somePending)
                .map(somePending -> (ModelPresetRequestState) null)
                .switchIfEmpty(Observable.just(requestState));
    }

    private Observable<BehaviorSubject<ModelListPresetRequestState>> refreshAfterAdd(String zoneId, List<Object> ignoreThisParam) {
        return requestZone(zoneId, true);
    }

    /**
     * Storage is cleared as a whole, and then only the given zone's subject gets an empty CACHE
     * list. No scheduler is set, so the clear is subscribed on the caller's thread.
     */
    public void requestRemoveLocalPresets(String zoneId) {
        /* Tell listener to clear itself */
        storage.clear()
                .subscribe(aVoid -> {
                    getZoneListSubject(zoneId).onNext(ModelListPresetRequestState.builder()
                            .state(RequestState.State.CACHE)
                            .zoneId(zoneId)
                            .model(Collections.emptyList())
                            .build());
                });
    }

    /**
     * A removal is never stored in pendingGroupRequests and takes no lock; its key is used only to
     * exclude an identical group when looking for pending work that covers this preset.
     */
    public void requestRemovePreset(ModelPreset preset) {
        ZonePresetGroup key = new ZonePresetGroup(preset.getZoneId(), Collections.singleton(preset));

        Observable
                .just(preset)
                .concatMap(modelPreset -> removePresetFlow(preset, key, modelPreset))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private Observable<Object> removePresetFlow(ModelPreset tiedPreset,
                                                ZonePresetGroup key, ModelPreset preset) {
        return Observable.just(preset)
                .map(modelPreset -> buildRemoveState(tiedPreset, preset))
                .concatMap(requestState -> findPendingRemove(tiedPreset, key, requestState))
                .filter(requestState -> requestState != null)
                .map(requestState -> getRemoveSubject(requestState))
                .doOnNext(presetSubject -> emitRemoveLoading(tiedPreset, presetSubject))
                .flatMap(presetSubject -> deleteRemotePreset(tiedPreset, presetSubject));
    }

    private static ModelPresetRequestState buildRemoveState(ModelPreset tiedPreset, ModelPreset preset) {
        return ModelPresetRequestState.builder()
                .model(preset)
                .zoneId(tiedPreset.getZoneId())
                .operation(ModelPresetRequestState.Operation.REMOVE)
                .build();
    }

    /**
     * The preset is wrapped in a singleton list, so any other pending group in the same zone that
     * contains it counts as covering it, and the removal is then skipped.
     */
    private Observable<ModelPresetRequestState> findPendingRemove(ModelPreset tiedPreset,
                                                                  ZonePresetGroup key, ModelPresetRequestState requestState) {
        return Observable.from(pendingGroupRequests.keySet())
                .map(k -> k.covers(tiedPreset.getZoneId(), Collections.singletonList(tiedPreset)) && !key.equals(k))
                .takeFirst(somePending -> somePending)
                .map(somePending -> (ModelPresetRequestState) null)
                .switchIfEmpty(Observable.just(requestState));
    }

    private static void emitRemoveLoading(ModelPreset tiedPreset,
                                          BehaviorSubject<ModelPresetRequestState> presetSubject) {
        presetSubject.onNext(ModelPresetRequestState
                .builder()
                .state(RequestState.State.LOADING)
                .zoneId(tiedPreset.getZoneId())
                .operation(ModelPresetRequestState.Operation.REMOVE)
                .model(tiedPreset)
                .build());
    }

    private BehaviorSubject<ModelPresetRequestState> getRemoveSubject(ModelPresetRequestState requestState) {
        return getPresetSubject(requestState.getKey());
    }

    /**
     * The stored copy is deleted only after the API reports success, and then the zone's CACHE
     * list is emitted before the NETWORK REMOVE state. An API failure leaves storage untouched. A
     * storage failure after a successful API call is also reported as a NETWORK state with the
     * throwable.
     */
    private Observable<ModelPresetRequestState> deleteRemotePreset(ModelPreset tiedPreset, BehaviorSubject<ModelPresetRequestState> presetSubject) {
        return getPresetApi().deletePreset(tiedPreset.getZoneId(), tiedPreset.getApiPreset().getGuid())
                .flatMap(dontCare -> deleteAndRefresh(tiedPreset, dontCare))
                .map(dontCare -> presetSubject)
                .map(oldPresetSubject -> removeState(tiedPreset, oldPresetSubject))
                .onErrorResumeNext(throwable -> removeErrorState(tiedPreset, throwable))
                .doOnNext(presetSubject::onNext);
    }

    private static Observable<ModelPresetRequestState> removeErrorState(ModelPreset tiedPreset, Throwable throwable) {
        return Observable.just(ModelPresetRequestState.builder()
                .state(RequestState.State.NETWORK)
                .zoneId(tiedPreset.getZoneId())
                .operation(ModelPresetRequestState.Operation.REMOVE)
                .throwable(throwable)
                .model(tiedPreset)
                .build());
    }

    private static ModelPresetRequestState removeState(ModelPreset tiedPreset,
                                                       BehaviorSubject<ModelPresetRequestState> oldPresetSubject) {
        return ModelPresetRequestState.builder()
                .state(RequestState.State.NETWORK)
                .zoneId(tiedPreset.getZoneId())
                .operation(ModelPresetRequestState.Operation.REMOVE)
                .model(tiedPreset)
                .build();
    }

    private Observable<Object> deleteAndRefresh(ModelPreset tiedPreset, Void dontCare) {
        return storage.deleteModel(tiedPreset.getId())
                .map(aVoid -> getZoneListSubject(tiedPreset.getZoneId()))
                .flatMap(newZoneSubject -> refreshZonePresets(tiedPreset, newZoneSubject))
                .map(newZoneSubject -> null);
    }

    /**
     * Storage errors are swallowed and the subject is returned, so the removal still ends with a
     * state.
     */
    private Observable<BehaviorSubject<ModelListPresetRequestState>> refreshZonePresets(ModelPreset tiedPreset,
                                                                                        BehaviorSubject<ModelListPresetRequestState> newZoneSubject) {
        return storage.getAll()
                .flatMapIterable(modelPresets -> modelPresets)
                .filter(modelPreset -> modelPreset.getZoneId().equals(tiedPreset.getZoneId()))
                .toList()
                .doOnNext(tiedPresets -> emitCacheState(newZoneSubject, tiedPresets))
                .map(list -> newZoneSubject)
                .onErrorResumeNext(Observable.just(newZoneSubject));
    }

    /**
     * The subject is created if it is missing, so a listener can subscribe before any request and
     * will get later states as well as the latest one.
     */
    public Observable<ModelListPresetRequestState> getZonePresetListSubject(String zoneId) {
        return getZoneListSubject(zoneId);
    }

    /**
     * A state is built only to compute the key, so the caller gets the same subject that the add,
     * update or remove flow for this preset and operation emits to. After a successful update that
     * entry is removed, so later update states go to a new subject and need a new call.
     */
    public BehaviorSubject<ModelPresetRequestState> getModelPresetSubjectMap(ModelPreset presetBasic,
                                                                             ModelPresetRequestState.Operation operation) {
        ModelPresetRequestState state = ModelPresetRequestState.builder()
                .model(presetBasic)
                .zoneId(presetBasic.getZoneId())
                .operation(operation)
                .build();
        final String key = state.getKey();
        return getPresetSubject(key);
    }

    /**
     * A zone id with a collection of presets, used as a key for pending operations. covers is true
     * for the same zone when this collection contains every given preset by ModelPreset equality:
     * (z1, {A, B}) covers (z1, [A]) but not (z1, [A, C]) or (z2, [A]).
     */
    private class ZonePresetGroup {
        String zoneId;
        Collection<ModelPreset> presets;

        public ZonePresetGroup(String zoneId, Collection<ModelPreset> presets) {
            this.zoneId = zoneId;
            this.presets = presets;
        }

        public boolean covers(String zoneId, Collection<ModelPreset> presets) {
            return this.zoneId.equals(zoneId) &&
                    this.presets.containsAll(presets);
        }

        /**
         * Equality uses Collection.equals, which never treats a List and a Set as equal, so a key
         * built from a singleton set does not equal one built from a list holding the same preset.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ZonePresetGroup that = (ZonePresetGroup) o;

            if (zoneId != null ? !zoneId.equals(that.zoneId) : that.zoneId != null)
                return false;
            return !(presets != null ? !presets.equals(that.presets) : that.presets != null);

        }

        /**
         * The hash includes the collection's hash, and keys hold the caller's collection; that
         * collection must stay unchanged while its key is in the map, or lookups and removals will
         * miss it.
         */
        @Override
        public int hashCode() {
            int result = zoneId != null ? zoneId.hashCode() : 0;
            result = 31 * result + (presets != null ? presets.hashCode() : 0);
            return result;
        }
    }

}
