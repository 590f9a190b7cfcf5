/*
 * Runs add, remove, update and list requests for a zone's schedules against the preset API and a
 * local Storage cache, and reports progress through BehaviorSubjects instead of return values.
 * List states go to one subject per zone id. Single-schedule states go to one subject per request
 * key, which callers look up before or after starting a request. Each pipeline emits LOADING, then
 * CACHE and/or NETWORK states, and a failure travels as a throwable inside a state, so the stream
 * itself ends normally. Running subscriptions are kept in maps keyed by zone id or request key and
 * are dropped once their pipeline emits.
 */
package com.milelia.magicair.migratemvp.model.manager;

import android.util.Log;

import com.milelia.magicair.migratemvp.model.manager.data.ModelListScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.manager.data.ModelScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.network.api.PresetApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class ScheduleManager {
	/**
	 * Running list requests per zone id, read and written only inside synchronized
	 * (scheduleSubscriptions) blocks. An entry makes a second list request for the same zone
	 * return early until the pipeline removes it.
	 */
	private final Map<String, Subscription> scheduleSubscriptions = new HashMap<>();
	/**
	 * One list-state subject per zone id, created on first use. Entries are never removed in this
	 * class, so a zone keeps one subject and its last state for the life of this manager.
	 */
	private Map<String, BehaviorSubject<ModelListScheduleRequestState>> zoneListSubjects = new HashMap<>();
	/**
	 * Running add, remove and update pipelines keyed by request key, accessed through methods
	 * synchronized on this object.
	 */
	private Map<String, Subscription> requestSubscriptions = new HashMap<>();
	/**
	 * Single-schedule state subjects keyed by request key. Add and remove drop their entry after
	 * the network step, so a later lookup with the same key gets a new subject with nothing to
	 * replay. Update leaves its entry in place.
	 */
	private Map<String, BehaviorSubject<ModelScheduleRequestState>> modelSubjects = new HashMap<>();
	
	private Storage<ModelSchedule, String> storage;
	
	private final PresetApi presetApi;
	
	/**
	 * Builds the state the same way the request methods do, so the key matches. A caller
	 * subscribing here shares the subject the pipeline uses, and BehaviorSubject replays the
	 * latest state to late subscribers.
	 */
	public BehaviorSubject<ModelScheduleRequestState> getModelScheduleSubjectMap(ModelSchedule schedule, ModelScheduleRequestState.Operation operation) {
		ModelScheduleRequestState requestState = ModelScheduleRequestState.builder()
				.model(schedule)
				.zoneId(schedule.getZoneId())
				.operation(operation)
				.build();
		return getModelSubject(requestState.getKey());
	}
	
	public Observable<ModelListScheduleRequestState> getZoneScheduleListSubject(String zoneId) {
		// Exposed only as Observable so callers can listen but not emit. List, add, remove and
		// update pipelines all feed this same subject.
		return getZoneSubject(zoneId);
	}
	
	public synchronized void requestAddSchedule(ModelSchedule schedule) {
		ModelScheduleRequestState requestState = ModelScheduleRequestState.builder()
				.model(schedule)
				.zoneId(schedule.getZoneId())
				.operation(ModelScheduleRequestState.Operation.ADD)
				.build();
		// A running add for the same key turns this call into a no-op rather than sending a second
		// add to the server.
		if (requestSubscriptions.containsKey(requestState.getKey())) {
			return;
		}
		// The removal steps at the end take this object's monitor, which this method holds. So
		// even if the io work finishes quickly, cleanup waits until the put below has recorded the
		// subscription.
		Subscription subscription = Observable.just(getModelSubject(requestState.getKey()))
				.doOnNext(subject -> {
					subject.onNext(ModelScheduleRequestState.builder()
							.state(RequestState.State.LOADING)
							.zoneId(schedule.getZoneId())
							.operation(ModelScheduleRequestState.Operation.ADD)
							.model(schedule)
							.build());
				})
				.flatMap(subject -> addScheduleNetwork(schedule, subject))
				.doOnNext(subject -> removeModelSubject(requestState, subject))
				.doOnNext(subject -> removeRequestSubscription(requestState, subject))
				.subscribeOn(Schedulers.io())
				.subscribe();
		requestSubscriptions.put(requestState.getKey(), subscription);
	}
	
	public void requestListSchedules(String zoneId, boolean forceRequestNetwork) {
		Log.d("ScheduleManager", "requestListSchedules Start " + forceRequestNetwork + " " + zoneId);
		// The check and the put happen under this lock, so two callers cannot both start a list
		// request for one zone. A running request wins even when the new call asks for a forced
		// network load.
		synchronized (scheduleSubscriptions) {
			if (scheduleSubscriptions.containsKey(zoneId)) {
				return;
			}
			if (scheduleSubscriptions.containsKey(zoneId)) {
				Subscription subscription = scheduleSubscriptions.get(zoneId);
				if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
			}
			// Building the chain starts nothing; the subscribe on the next line starts it, and the
			// work moves to the io scheduler.
			Observable<BehaviorSubject<ModelListScheduleRequestState>> behaviorSubjectObservable = requestListSchedulesObservable(zoneId, forceRequestNetwork);
			Subscription subscription = behaviorSubjectObservable
					.subscribe();
			scheduleSubscriptions.put(zoneId, subscription);
		}
		Log.d("ScheduleManager", "requestListSchedules Finish " + this.hashCode());
	}
	
	public synchronized void requestRemoveSchedule(ModelSchedule schedule) {
		ModelScheduleRequestState requestState = ModelScheduleRequestState.builder()
				.model(schedule)
				.zoneId(schedule.getZoneId())
				.operation(ModelScheduleRequestState.Operation.REMOVE)
				.build();
		// Same guard as add: a running remove for this key makes the call a no-op.
		if (requestSubscriptions.containsKey(requestState.getKey())) {
			return;
		}
		// Same shape as add: LOADING, then the server delete, the local delete and a cached list
		// refresh, then cleanup of both maps once the lock is free.
		Subscription subscription = Observable.just(getModelSubject(requestState.getKey()))
				.doOnNext(subject -> subject.onNext(ModelScheduleRequestState.builder()
						.state(RequestState.State.LOADING)
						.operation(ModelScheduleRequestState.Operation.REMOVE)
						.model(schedule)
						.zoneId(schedule.getZoneId())
						.build()))
				.flatMap(subject -> deleteScheduleNetwork(schedule, subject))
				.doOnNext(subject -> removeModelSubjectAfter(requestState, subject))
				.doOnNext(subject -> removeRequestSubscriptionAfter(requestState, subject))
				.subscribeOn(Schedulers.io())
				.subscribe();
		
		requestSubscriptions.put(requestState.getKey(), subscription);
	}
	
	public synchronized void requestUpdateSchedule(ModelSchedule schedule) {
		ModelScheduleRequestState requestState = ModelScheduleRequestState.builder()
				.model(schedule)
				.zoneId(schedule.getZoneId())
				.operation(ModelScheduleRequestState.Operation.UPDATE)
				.build();
		// Unlike add and remove, a newer update replaces a running one for the same key: the old
		// pipeline is unsubscribed and the new one takes its map slot.
		Subscription subscription = requestSubscriptions.get(requestState.getKey());
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
		// getModel reads the stored copy before this update overwrites it, and the clone is kept
		// as the rollback value. Order: write the new schedule and emit the zone's cached list,
		// then LOADING on the model subject and the network update (rolling back on failure), then
		// one more CACHE emission and removal of the entry.
		subscription = storage.getModel(schedule.getId())
				.map(ModelSchedule::clone)
				.flatMap(event -> updateScheduleFlow(schedule, requestState, event))
				.map(event -> getZoneListSubject(schedule, event))
				.flatMap(subject -> loadCachedListForUpdate(schedule, subject))
				.map(subject -> (Void) null)
				.doOnNext(event -> removeUpdateSubscription(requestState, event))
				.subscribeOn(Schedulers.io())
				.subscribe();
		
		requestSubscriptions.put(requestState.getKey(), subscription);
	}
	
	/**
	 * Lazily creates the subject for a key. It is synchronized so concurrent callers for one key
	 * get the same instance.
	 */
	private synchronized BehaviorSubject<ModelScheduleRequestState> getModelSubject(String key) {
		BehaviorSubject<ModelScheduleRequestState> subject = modelSubjects.get(key);
		if (subject == null) {
			subject = BehaviorSubject.create();
			modelSubjects.put(key, subject);
		}
		return subject;
	}
	
	/**
	 * Only the lookup entry goes; subscribers already holding the subject keep it.
	 */
	private synchronized void removeModelSubjectAfter(ModelScheduleRequestState requestState, BehaviorSubject<ModelScheduleRequestState> requestStateBehaviorSubject) {
		modelSubjects.remove(requestState.getKey());
	}
	
	private BehaviorSubject<ModelListScheduleRequestState> getZoneSubject(String zoneId) {
		// Lazily creates the per-zone list subject. The first call for a zone id stores it, and
		// later calls return that same instance.
		BehaviorSubject<ModelListScheduleRequestState> listZoneSubject = zoneListSubjects.get(zoneId);
		if (listZoneSubject == null) {
			listZoneSubject = BehaviorSubject.create();
			zoneListSubjects.put(zoneId, listZoneSubject);
		}
		return listZoneSubject;
	}
	
	private synchronized void removeRequestSubscriptionAfter(ModelScheduleRequestState requestState, BehaviorSubject<ModelScheduleRequestState> requestStateBehaviorSubject) {
		// Uses this object's monitor, so it cannot run before requestRemoveSchedule has put the
		// entry.
		requestSubscriptions.remove(requestState.getKey());
	}
	
	@Inject
	public ScheduleManager(Storage<ModelSchedule, String> storage, PresetApi presetApi) {
		// Dagger injection point; both dependencies are held for the life of the manager.
		this.storage = storage;
		this.presetApi = presetApi;
	}

	private PresetApi presetApi() {
		return presetApi;
	}

	private synchronized void removeModelSubject(ModelScheduleRequestState requestState, BehaviorSubject<ModelScheduleRequestState> requestStateBehaviorSubject) {
		// Runs after the add pipeline emits, whether the add succeeded or failed.
		modelSubjects.remove(requestState.getKey());
	}

	private synchronized void removeRequestSubscription(ModelScheduleRequestState requestState, BehaviorSubject<ModelScheduleRequestState> requestStateBehaviorSubject) {
		// Shares the monitor with requestAddSchedule, so the entry is always present before this
		// removes it.
		requestSubscriptions.remove(requestState.getKey());
	}
	
	private Observable<BehaviorSubject<ModelListScheduleRequestState>> requestListSchedulesObservable(String zoneId, boolean forceLoad) {
		// Observable.just evaluates getZoneSubject when the chain is built, not when it runs.
		// Order: LOADING, an optional cache emission, the network fetch and storage merge, then
		// removal of the zone's entry from scheduleSubscriptions.
		Observable<BehaviorSubject<ModelListScheduleRequestState>> behaviorSubjectObservable =
				Observable.just(getZoneSubject(zoneId))
						.doOnNext(subject -> {
							subject.onNext(ModelListScheduleRequestState.builder()
									.state(RequestState.State.LOADING)
									.zoneId(zoneId)
									.build());
						})
						.flatMap(subject -> ensureZoneSubject(forceLoad, zoneId, subject))
						.flatMap(subject -> fetchSchedules(zoneId, subject))
						.doOnNext(subject -> removeListSubscription(zoneId, subject))
						.doOnNext(subject -> Log.d("ScheduleManager", "loadListObservable finish"))
						.subscribeOn(Schedulers.io());
		return behaviorSubjectObservable;
	}
	
	private Observable<BehaviorSubject<ModelScheduleRequestState>> addScheduleNetwork(ModelSchedule schedule, BehaviorSubject<ModelScheduleRequestState> subject) {
		// After the server accepts the schedule, a forced list reload replaces the zone's stored
		// schedules with the server's, so the new schedule reaches storage through that reload and
		// is not written directly. fetchSchedules already turns reload errors into list states, so
		// doOnError here mainly reports a failed add call. The subject is still emitted afterwards
		// so cleanup runs.
		return presetApi().addSchedule(schedule.getZoneId(), schedule.getApiScheduleWithCorrectedTimings())
				.flatMap(e -> fetchListAfterAdd(schedule, e))
				.map(e -> selectSubject(subject, e))
				.doOnNext(subject1 -> {
					subject.onNext(ModelScheduleRequestState.builder()
							.state(RequestState.State.NETWORK)
							.zoneId(schedule.getZoneId())
							.operation(ModelScheduleRequestState.Operation.ADD)
							.model(schedule)
							.build());
				})
				.doOnError(throwable -> {
					subject.onNext(ModelScheduleRequestState.builder()
							.state(RequestState.State.NETWORK)
							.operation(ModelScheduleRequestState.Operation.ADD)
							.throwable(throwable)
							.zoneId(schedule.getZoneId())
							.model(schedule)
							.build());
				})
				.onErrorResumeNext(throwable -> Observable.just(subject));
	}

	private synchronized void removeUpdateSubscription(ModelScheduleRequestState requestState, Void schedule) {
		// Last update step; the Void parameter only fits the doOnNext signature.
		requestSubscriptions.remove(requestState.getKey());
	}

	private Observable<BehaviorSubject<ModelListScheduleRequestState>> loadCachedListForUpdate(ModelSchedule schedule, BehaviorSubject<ModelListScheduleRequestState> schedule1) {
		// Emits the zone's stored schedules as CACHE once the update has finished. Storage errors
		// are swallowed and the subject passes on, so the subscription entry still gets removed.
		return
			storage.getAll()
					.flatMapIterable(e -> e)
					.filter(modelSchedule -> isSameZoneSchedule(schedule, modelSchedule))
					.toList()
					.doOnNext(modelSchedules -> {
						schedule1.onNext(ModelListScheduleRequestState.builder()
								.state(RequestState.State.CACHE)
								.model(modelSchedules)
								.zoneId(schedule.getZoneId())
								.build());
					})
					.map(e -> schedule1)
					.onErrorResumeNext(Observable.just(schedule1));
		}

	private BehaviorSubject<ModelListScheduleRequestState> getZoneListSubject(ModelSchedule schedule, Object o) {
		// The ignored argument is whatever the update flow emitted; only the schedule's zone id
		// picks the subject.
		return getZoneSubject(schedule.getZoneId());
	}

	private BehaviorSubject<ModelScheduleRequestState> getModelSubjectForKey(ModelScheduleRequestState schedule, Void aVoid) {
		return getModelSubject(schedule.getKey());
	}

	private Observable<Object> updateScheduleFlow(ModelSchedule schedule, ModelScheduleRequestState requestState, ModelSchedule event) {
		// Storage is written first, so the cached list shows the edit before the server answers.
		// The model subject gets LOADING after that local write, not before it.
		Observable<Void> objectObservable = updateModelAndReload(schedule);
		return
				  objectObservable
							.map(e -> getModelSubjectForKey(requestState, e))
							.doOnNext(subject -> {
								subject.onNext(ModelScheduleRequestState.builder()
										.state(RequestState.State.LOADING)
										.operation(ModelScheduleRequestState.Operation.UPDATE)
										.model(schedule)
										.zoneId(schedule.getZoneId())
										.build());
							})
							.flatMap(subject ->
									updateScheduleNetwork(schedule, event, subject)
							);
	}

	// On a network failure the previous copy of the schedule is written back to storage
	private Observable<Object> updateScheduleNetwork(ModelSchedule schedule, ModelSchedule event, BehaviorSubject<ModelScheduleRequestState> subject) {
		// The NETWORK state with the throwable is sent before the fallback runs. The stream then
		// completes through the rollback instead of ending with an error.
		return
				  presetApi().updateSchedule(schedule.getZoneId(), schedule.getApiSchedule().getGuid(), schedule.getApiScheduleWithCorrectedTimings())
							.map(v -> (Object) null)
							.doOnNext(s -> {
								subject.onNext(ModelScheduleRequestState.builder()
										.state(RequestState.State.NETWORK)
										.operation(ModelScheduleRequestState.Operation.UPDATE)
										.model(schedule)
										.zoneId(schedule.getZoneId())
										.build());
							})
							.doOnError(throwable -> {
								subject.onNext(ModelScheduleRequestState.builder()
										.state(RequestState.State.NETWORK)
										.operation(ModelScheduleRequestState.Operation.UPDATE)
										.throwable(throwable)
										.zoneId(schedule.getZoneId())
										.model(schedule)
										.build());
							})
							.onErrorResumeNext(updateModelAndReload(event));
	}

	private Observable<Void> updateModelAndReload(ModelSchedule schedule) {
		// Stores the schedule, then re-emits the zone's cached list on the zone subject, and
		// signals completion with a null item.
		return storage.updateModel(schedule)
				.map(v -> getZoneSubject(schedule.getZoneId()))
				.flatMap(subject -> reloadCachedListAfterUpdate(schedule, subject));
	}

	private Observable<Void> reloadCachedListAfterUpdate(ModelSchedule schedule, BehaviorSubject<ModelListScheduleRequestState> subject) {
		// Example: stored A(z1), B(z2), C(z1) with a schedule in zone z1 gives CACHE with [A, C].
		// Errors end as a null item so the update can go on.
		return
			storage.getAll()
				.flatMapIterable(e -> e)
				.filter(modelSchedule -> isSameZoneSchedule(schedule, modelSchedule))
				.toList()
				.doOnNext(modelSchedules -> {
					subject.onNext(ModelListScheduleRequestState.builder()
							.state(RequestState.State.CACHE)
							.zoneId(schedule.getZoneId())
							.model(modelSchedules)
							.build());
				})
				.map(modelSchedules -> (Void) null)
				.onErrorResumeNext(Observable.just(null));
	}

	private Observable<BehaviorSubject<ModelListScheduleRequestState>> loadCachedListForRemove(ModelSchedule schedule, BehaviorSubject<ModelListScheduleRequestState> modelScheduleRequestStateBehaviorSubject) {
		// Runs after the local delete, so the CACHE list no longer holds the removed schedule.
		// Storage read errors resume with the subject.
		return
			storage.getAll()
				.flatMapIterable(e -> e)
				.filter(e -> isSameZoneEntryRemove(schedule, e))
				.toList()
				.doOnNext(modelSchedules1 -> {
					modelScheduleRequestStateBehaviorSubject.onNext(ModelListScheduleRequestState.builder()
							.state(RequestState.State.CACHE)
							.model(modelSchedules1)
							.zoneId(schedule.getZoneId())
							.build());
				})
				.map(l -> modelScheduleRequestStateBehaviorSubject)
				.onErrorResumeNext(Observable.just(modelScheduleRequestStateBehaviorSubject));
	}

	private BehaviorSubject<ModelListScheduleRequestState> getZoneListSubjectAfterDelete(ModelSchedule schedule, Void aVoid) {
		return getZoneSubject(schedule.getZoneId());
	}

	private Observable<Object> deleteModelThenReload(ModelSchedule schedule, Void o) {
		// Only reached after the server delete succeeds, so a failed server call leaves storage
		// untouched.
		return
				storage
					.deleteModel(schedule.getId())
					.map(v -> getZoneListSubjectAfterDelete(schedule, v))
					.flatMap(modelScheduleRequestStateBehaviorSubject -> loadCachedListForRemove(schedule, modelScheduleRequestStateBehaviorSubject))
					.map(e -> (Object) null);
	}

	private Observable<BehaviorSubject<ModelScheduleRequestState>> deleteScheduleNetwork(ModelSchedule schedule, BehaviorSubject<ModelScheduleRequestState> modelScheduleRequestStateBehaviorSubject) {
		// NETWORK is sent only after the local delete and the cache refresh. A failure in the
		// server call or the local delete becomes a NETWORK state with the throwable, and the
		// subject is still emitted so cleanup runs.
		return presetApi().deleteSchedule(schedule.getZoneId(), schedule.getApiSchedule().getGuid())
				.flatMap(s -> deleteModelThenReload(schedule, s))
				.map(object -> selectSubjectDelete(modelScheduleRequestStateBehaviorSubject, object))
				.doOnNext(modelScheduleRequestStateBehaviorSubject1 -> {
					modelScheduleRequestStateBehaviorSubject.onNext(ModelScheduleRequestState.builder()
							.state(RequestState.State.NETWORK)
							.operation(ModelScheduleRequestState.Operation.REMOVE)
							.zoneId(schedule.getZoneId())
							.model(schedule)
							.build());
				})
				.doOnError(throwable -> {
					modelScheduleRequestStateBehaviorSubject.onNext(ModelScheduleRequestState.builder()
							.state(RequestState.State.NETWORK)
							.zoneId(schedule.getZoneId())
							.operation(ModelScheduleRequestState.Operation.REMOVE)
							.throwable(throwable)
							.model(schedule)
							.build());
				})
				.onErrorResumeNext(throwable -> {
					return Observable.just(modelScheduleRequestStateBehaviorSubject);
				});
	}

	private Observable<Void> addModels(List<ModelSchedule> event, Void aVoid) {
		return storage.addModels(event);
	}

	private Observable<Void> deleteModels(List<String> event) {
		return storage.deleteModels(event);
	}

	// Replaces the stored schedules of the zone with the freshly fetched ones
	private Observable<List<ModelSchedule>> mergeFetchedSchedules(String zoneId, List<ModelSchedule> event) {
		// Example: stored A, B in zone z1 and C in z2, fetched [D] for z1: ids [A, B] are deleted,
		// D is added, C stays, and [D] is emitted. Deleting runs before adding, so a fetched
		// schedule whose id matches a stored one ends up present.
		return storage.getAll()
				.flatMapIterable(e -> e)
				.filter(modelSchedule -> isSameZone(zoneId, modelSchedule))
				.map(ModelSchedule::getId)
				.toList()
				.flatMap(this::deleteModels)
				.flatMap(v -> addModels(event, v))
				.map(v -> event);
	}

	private Observable<BehaviorSubject<ModelListScheduleRequestState>> fetchListAfterAdd(ModelSchedule schedule, Void getAllProjects) {
		// Always forces a network load, so the list matches the server right after the add. Its
		// states go to the zone subject.
		return requestListSchedulesObservable(schedule.getZoneId(), true);
	}

	private void removeListSubscription(String zoneId, BehaviorSubject<ModelListScheduleRequestState> event) {
		// Takes the same lock as requestListSchedules, so a new request for the zone can start
		// once this entry is gone.
		synchronized (scheduleSubscriptions) {
			scheduleSubscriptions.remove(zoneId);
		}
	}

	private Observable<BehaviorSubject<ModelListScheduleRequestState>> ensureZoneSubject(boolean forceLoad, String zoneId, BehaviorSubject<ModelListScheduleRequestState> subject) {
		// Keeps the cache step from stopping the network fetch. A forced load yields no item and
		// switchIfEmpty passes the subject on, and a storage error resumes with the subject.
		return Observable.just(forceLoad)
				.switchMap(event -> loadCachedZoneList(zoneId, subject, event))
				.switchIfEmpty(Observable.just(subject))
				.onErrorResumeNext(throwable -> Observable.just(subject));
	}

	// Emits the cached schedules of the zone unless a network reload is forced
	private Observable<BehaviorSubject<ModelListScheduleRequestState>> loadCachedZoneList(String zoneId, BehaviorSubject<ModelListScheduleRequestState> subject, Boolean event) {
		// An empty zone list is dropped by the filter and replaced by null, so a CACHE state is
		// still sent. Example: no stored schedules for zone z1 gives CACHE with model null, not an
		// empty list.
		return (event)
				? Observable.empty()
				: storage.getAll()
				.flatMapIterable(e -> e)
				.filter(modelSchedule -> isZoneMatch(zoneId, modelSchedule))
				.toList()
				.filter(modelSchedules -> !modelSchedules.isEmpty())
				.switchIfEmpty(Observable.just(null))
				.doOnNext(modelSchedules -> {
					subject.onNext(ModelListScheduleRequestState.builder()
							.state(RequestState.State.CACHE)
							.zoneId(zoneId)
							.model(modelSchedules)
							.build());
				})
				.doOnError(throwable -> {
					subject.onNext(ModelListScheduleRequestState.builder()
							.state(RequestState.State.CACHE)
							.zoneId(zoneId)
							.throwable(throwable)
							.build());
				})
				.flatMap(e -> Observable.just(subject));
	}

	private Observable<BehaviorSubject<ModelListScheduleRequestState>> fetchSchedules(String zoneId, BehaviorSubject<ModelListScheduleRequestState> subject) {
		// The NETWORK state carries the merged list. Example: a null response maps to [], which
		// deletes every stored schedule of the zone and emits NETWORK with [].
		return presetApi().getSchedules(zoneId)
				.map(ScheduleManager::emptyIfNull)
				.flatMapIterable(l -> l)
				.map(apiSchedule -> createModelSchedule(zoneId, apiSchedule))
				.toList()
				.flatMap(e -> mergeFetchedSchedules(zoneId, e))
				.doOnNext(event -> {
					subject.onNext(ModelListScheduleRequestState.builder()
							.state(RequestState.State.NETWORK)
							.zoneId(zoneId).model(event)
							.build());
				})
				.doOnError(throwable -> {
					subject.onNext(ModelListScheduleRequestState.builder()
							.state(RequestState.State.NETWORK)
							.zoneId(zoneId)
							.throwable(throwable)
							.build());
				})
				.flatMap(e -> Observable.just(subject))
				.onErrorResumeNext(throwable -> Observable.just(subject));
	}

	private static ModelSchedule createModelSchedule(String zoneId, ApiSchedule schedule) {
		return new ModelSchedule(zoneId, schedule);
	}

	private static List<ApiSchedule> emptyIfNull(List<ApiSchedule> current) {
		return (current == null)
				? Collections.emptyList()
				: current;
	}

	private static Boolean isSameZone(String zoneId, ModelSchedule modelSchedule) {
		return modelSchedule.getZoneId().equals(zoneId);
	}

	private static Boolean isZoneMatch(String zoneId, ModelSchedule modelSchedule) {
		return modelSchedule.getZoneId().equals(zoneId);
	}

	private static Boolean isSameZoneSchedule(ModelSchedule schedule, ModelSchedule modelSchedule) {
		return modelSchedule.getZoneId().equals(schedule.getZoneId());
	}

	private static BehaviorSubject<ModelScheduleRequestState> selectSubject(BehaviorSubject<ModelScheduleRequestState> subject, BehaviorSubject<ModelListScheduleRequestState> e) {
		// Drops the list result so the add pipeline goes on with its model subject.
		return subject;
	}

	private static Boolean isSameZoneEntryRemove(ModelSchedule schedule, ModelSchedule modelSchedule) {
		return modelSchedule.getZoneId().equals(schedule.getZoneId());
	}

	private static BehaviorSubject<ModelScheduleRequestState> selectSubjectDelete(BehaviorSubject<ModelScheduleRequestState> subject, Object e) {
		// Drops the delete result so the remove pipeline goes on with its model subject.
		return subject;
	}
}
