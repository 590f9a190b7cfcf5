/*
 * Keeps an in-memory cache of schedules per zone and syncs edits with the preset API
 * optimistically. provideSchedules fetches a zone's list, stores it in the map and republishes the
 * whole map on schedulesSubject. Removal and update change the cached list first and publish it,
 * and only then call the server. If that call fails, the saved index or previous entry is used to
 * put the list back and publish again. enableSchedules reports progress and then a result for each
 * zone on a separate status subject.
 */
package com.milelia.magicair.migratemvp.model.manager;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.arellomobile.timecalendar.view.ClockView;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;
import com.milelia.magicair.migratemvp.model.network.data.Timing;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.PresetApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Deprecated
public class CalendarRepository extends BaseRepository
{
	/**
	 * Cache keyed by zone guid. Each list is changed in place by remove, update and reinsert, so
	 * anyone holding the published map sees those changes.
	 */
	private Map<String, List<ApiSchedule>> schedulesByZone = new HashMap<>();
	/**
	 * Behavior subject: a new subscriber at once gets the last published map, which is the same
	 * live instance and not a snapshot.
	 */
	private Subject<Map<String, List<ApiSchedule>>, Map<String, List<ApiSchedule>>> schedulesSubject = BehaviorSubject.create();
	/**
	 * Carries per-zone status changes from enableSchedules, and replays the latest one to new
	 * subscribers.
	 */
	private Subject<ScheduleStatusUpdater, ScheduleStatusUpdater> statusSubject                      = BehaviorSubject.create();

	/**
	 * Emits the index the schedule was removed at. If the zone has no cached list, it emits
	 * nothing.
	 */
	private  Observable<Integer> findAndRemoveSchedule(Schedule schedule)
	{
		return queryZoneSchedules(schedule)
				.map(apiSchedules -> removeScheduleAt(schedule, apiSchedules));
	}

	/**
	 * Undo step for a failed delete. It rebuilds the API entry with the original guid, because
	 * toApiSchedule sets none, and puts it back at the index it was removed from. It returns null
	 * only to fit map().
	 */
	private Void reinsertSchedule(Integer index, Schedule schedule, List list)
	{
		ApiSchedule apiSchedule = toApiSchedule(schedule);
		apiSchedule.setGuid(schedule.getId());
		list.add(index, apiSchedule);
		schedulesSubject.onNext(schedulesByZone);
		return null;
	}

	/**
	 * onErrorResumeNext replaces a failed delete with the restore chain, so subscribers get the
	 * restore's emission and completion instead of the error.
	 */
	private  Observable deleteScheduleOrRestore(Schedule schedule, Integer index)
	{
		return getPresetApi().deleteSchedule(schedule.getZoneGuid(), schedule.getId())
				.onErrorResumeNext(queryZoneSchedules(schedule).map(apiSchedules -> reinsertSchedule(index, schedule, apiSchedules)));
	}

	/**
	 * Puts the saved entry (pair.second) back at its old position (pair.first), replacing the
	 * edited one, then republishes the map.
	 */
	private Void restoreSchedule(Pair pair, List list)
	{
		list.remove((int)pair.first);
		list.add((int)pair.first, (ApiSchedule)pair.second);
		schedulesSubject.onNext(schedulesByZone);
		return null;
	}

	/**
	 * On server failure, finds the zone's cached list among the map keys and restores the pre-edit
	 * entry from the pair made by replaceScheduleLocally. As with delete, the error is not passed
	 * on to subscribers.
	 */
	private  Observable updateScheduleRemote(Schedule schedule, Pair pair)
	{
		return getPresetApi().updateSchedule(schedule.getZoneGuid(), schedule.getId(), toApiSchedule(schedule))
				.onErrorResumeNext(Observable.from(schedulesByZone.keySet())
						.filter(zoneId -> isSameZone(schedule, zoneId))
						.map(zoneId -> schedulesByZone.get(zoneId))
						.map(apiSchedules -> restoreSchedule(pair, apiSchedules))
				);
	}

	/**
	 * Swaps the matching entry for a freshly converted one in place and returns (index, previous).
	 * If the zone is not cached, it returns null without publishing. If no guid matches, the loop
	 * ends with index equal to the list size and previous null. Removing and adding inside the
	 * for-each does not break iteration only because of the break right after.
	 */
	private Pair replaceScheduleLocally(Schedule schedule)
	{
		List<ApiSchedule> apiSchedules = schedulesByZone.get(schedule.getZoneGuid());
		if (apiSchedules == null)
			return null;

		ApiSchedule previous = null;
		int index = 0;
		for (ApiSchedule sch: apiSchedules)
		{
			if (sch.getGuid().equals(schedule.getId()))
			{
				previous = apiSchedules.remove(index);
				ApiSchedule apiSchedule = toApiSchedule(schedule);
				apiSchedule.setGuid(schedule.getId());
				apiSchedules.add(index, apiSchedule);
				break;
			}

			index++;
		}

		schedulesSubject.onNext(schedulesByZone);
		return new Pair<>(index, previous);
	}

	/**
	 * Immutable pair of zone id and status, published on statusSubject. It is built either
	 * directly or through Builder.
	 */
	public static class ScheduleStatusUpdater
	{
		private ScheduleStatus scheduleStatus;
		private String         zoneId;

		public ScheduleStatusUpdater(String zoneId, ScheduleStatus scheduleStatus)
		{
			this.zoneId = zoneId;
			this.scheduleStatus = scheduleStatus;
		}

		private ScheduleStatusUpdater(Builder builder)
		{
			zoneId = builder.zoneId;
			scheduleStatus = builder.scheduleStatus;
		}

		public static Builder builder()
		{
			return new Builder();
		}

		public ScheduleStatus getScheduleStatus()
		{
			return scheduleStatus;
		}

		public String getZoneId()
		{
			return zoneId;
		}

		public static final class Builder
		{
			private ScheduleStatus scheduleStatus;
			private String         zoneId;

			public Builder()
			{
			}

			/**
			 * Copy constructor: starts a builder from an existing updater so that one field can be
			 * changed.
			 */
			public Builder(ScheduleStatusUpdater copy)
			{
				zoneId = copy.getZoneId();
				scheduleStatus = copy.getScheduleStatus();
			}

			public ScheduleStatusUpdater build()
			{
				return new ScheduleStatusUpdater(this);
			}

			public Builder scheduleStatus(ScheduleStatus val)
			{
				scheduleStatus = val;
				return this;
			}

			public Builder zoneId(String val)
			{
				zoneId = val;
				return this;
			}
		}
	}

	private static Boolean isSameZone(Schedule schedule, String zoneId)
	{
		return zoneId.equals(schedule.getZoneGuid());
	}

	/**
	 * Builds the API form from active days and timings only. The guid is left unset, so update and
	 * reinsert set it afterwards.
	 */
	private ApiSchedule toApiSchedule(Schedule schedule)
	{
		return ApiSchedule.builder()
				.activeDays(schedule.getDayList())
				.timings(toTimings(schedule.getPresetLinks()))
				.build();
	}

	private List<Timing> toTimings(List<PresetLink> presetLinks)
	{
		List<Timing> timings = new ArrayList<>();
		for (PresetLink link : presetLinks)
		{
			// Turns the pin angle into clock time in ms, then seconds, wrapped into one day. For
			// example, 90,000,000 ms becomes 90,000 s, and 90,000 % 86,400 gives 3,600.
			long startsAt = TimeUnit.MILLISECONDS.toSeconds(ClockView.getTimeFromAngle(
					link.getPin().getAngle())) % TimeUnit.DAYS.toSeconds(1);
			timings.add(Timing.builder()
					.icon(link.getPreset().getType().ordinal())
					.presetId(link.getPreset().getId())
					.name(link.getPreset().getTitle())
					.startsAt(startsAt)
					.build());
		}

		return timings;
	}

	public CalendarRepository()
	{
		super(NetworkFacade.getInstance(MagicAirApp.getInstance()));
	}

	private PresetApi getPresetApi()
	{
		return getNetworkFacade().getMagicAirBaseApi().getPresetApi();
	}

	/**
	 * Emits the cached list for the schedule's zone, or completes empty if that zone has never
	 * been loaded.
	 */
	@NonNull
	private Observable<List<ApiSchedule>> queryZoneSchedules(Schedule schedule)
	{
		return Observable.just(schedulesByZone)
				.flatMapIterable(stringListMap -> stringListMap.keySet())
				.filter(schedule.getZoneGuid()::equals)
				.map(schedulesByZone::get);
	}

	private Observable refreshSchedules(Schedule schedule, Void aVoid)
	{
		return provideSchedules(schedule.getZoneGuid());
	}

	/**
	 * Posts the new schedule, then reloads the zone from the server so the cache and the map
	 * subject include it. The returned observable emits no items, only completion or error.
	 */
	public Observable<Void> addSchedule(Schedule schedule)
	{
		return getPresetApi().addSchedule(schedule.getZoneGuid(), toApiSchedule(schedule))
				.flatMap(aVoid -> refreshSchedules(schedule, aVoid));
	}

	private void emitProgress(String zoneId)
	{
		statusSubject.onNext(ScheduleStatusUpdater.builder()
				.zoneId(zoneId)
				.scheduleStatus(ScheduleStatus.PROGRESS)
				.build());
	}

	private static Boolean trueFor(String s)
	{
		return Boolean.TRUE;
	}

	private static void consume(Boolean bool)
	{
		bool.booleanValue();
	}

	/**
	 * With bool true the status follows active, and with bool false it is reversed. active=true,
	 * bool=true gives ENABLE; active=false, bool=true gives DISABLE; active=true, bool=false gives
	 * DISABLE; active=false, bool=false gives ENABLE.
	 */
	private void emitEnableState(String zoneId, boolean active, Boolean bool)
	{
		statusSubject.onNext(ScheduleStatusUpdater.builder()
				.zoneId(zoneId)
				.scheduleStatus(bool ? active ? ScheduleStatus.ENABLE : ScheduleStatus.DISABLE : !active ? ScheduleStatus.ENABLE : ScheduleStatus.DISABLE)
				.build());
	}

	/**
	 * Emits PROGRESS for the zone on subscription and waits three seconds, so later steps run on
	 * the delay's computation scheduler. It then maps the zone id to TRUE and publishes ENABLE or
	 * DISABLE to match active. This chain makes no API call, and since trueFor always yields TRUE,
	 * it never reaches the reversed branch of emitEnableState.
	 */
	public Observable<Boolean> enableSchedules(String zoneId, boolean active)
	{
		return Observable.just(zoneId)
				.doOnNext(this::emitProgress)
				.delay(3, TimeUnit.SECONDS)
				.map(CalendarRepository::trueFor)
				.doOnNext(CalendarRepository::consume)
				.doOnNext(value -> emitEnableState(zoneId, active, value));
	}

	public Observable<Map<String, List<ApiSchedule>>> getMapSubject()
	{
		return schedulesSubject;
	}

	/**
	 * Replaces any earlier list for the zone with the fetched list as is.
	 */
	private void cacheSchedules(String zoneGuid, List apiSchedules)
	{
		schedulesByZone.put(zoneGuid, apiSchedules);
	}

	private void notifyCacheUpdated(List list)
	{
		schedulesSubject.onNext(schedulesByZone);
	}

	private static Observable emptyObservable(List list)
	{
		return Observable.empty();
	}

	/**
	 * Refetches on every call. The flatMap to an empty observable drops the list, so callers get
	 * only completion or error, and the data reaches them through getMapSubject.
	 */
	public Observable<Void> provideSchedules(String zoneGuid)
	{
		return getPresetApi().getSchedules(zoneGuid)
				.doOnNext(apiSchedules -> cacheSchedules(zoneGuid, apiSchedules))
				.doOnNext(this::notifyCacheUpdated)
				.flatMap(CalendarRepository::emptyObservable);
	}

	/**
	 * Removes the first entry whose guid equals the schedule id through the iterator, so the loop
	 * stays valid after removal, and returns its index. With no match nothing is removed and the
	 * index equals the list size. It publishes the map either way.
	 */
	private Integer removeScheduleAt(Schedule schedule, List<ApiSchedule> apiSchedules)
	{
		int index = 0;
		for (Iterator<ApiSchedule> it = apiSchedules.iterator(); it.hasNext(); )
		{
			ApiSchedule next = it.next();
			if (next.getGuid().equals(schedule.getId()))
			{
				it.remove();
				break;
			}
			index++;
		}
		schedulesSubject.onNext(schedulesByZone);
		return index;
	}

	/**
	 * The local removal and publish happen before the server call. If the zone is not cached,
	 * findAndRemoveSchedule emits nothing and no delete request is sent.
	 */
	public Observable<Void> removeSchedule(Schedule schedule)
	{
		return Observable.just(schedule)
				.flatMap(this::findAndRemoveSchedule)
				.flatMap(position -> deleteScheduleOrRestore(schedule, position));
	}

	public Observable<ScheduleStatusUpdater> statusEmitter()
	{
		return statusSubject;
	}

	/**
	 * Follows the same optimistic pattern as removeSchedule: replace and publish locally first,
	 * then update on the server, with the saved pair used to roll back on failure.
	 */
	public Observable<Void> updateSchedule(Schedule schedule)
	{
		return Observable.just(schedule)
				.map(sch -> replaceScheduleLocally(sch))
				.flatMap(pair -> updateScheduleRemote(schedule, pair));
	}
}
