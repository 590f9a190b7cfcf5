/*
 * Keeps a per-zone cache of schedules and presets and exposes them as replaying streams, while
 * routing schedule and link edits to the calendar repository. loadSchedules combines this zone's
 * entry from the calendar map with its entry from the preset map. Each combination rebuilds
 * Schedule objects, refills the preset cache, recomputes the days no schedule uses and publishes
 * both. addSchedule reuses the cached presets to give a new schedule default links, and fetches
 * presets first when the cache is empty. The link and day editors change cached Schedule objects
 * in place and then push each matching one through updateSchedule, so they only act on schedules
 * loaded beforehand.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import android.util.Log;

import com.milelia.magicair.migratemvp.model.manager.CalendarRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetRepository;
import com.milelia.magicair.migratemvp.model.network.data.ApiSchedule;
import com.milelia.magicair.migratemvp.model.network.data.Timing;
import com.milelia.magicair.migratemvp.presentation.data.Day;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.data.PresetLink;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Deprecated
public class SchedulePresetInteractor {

    CalendarRepository calendarRepository;
    PresetRepository presetRepository;
    private final String zoneGuid;

    /**
     * Schedules from the last load. handleLoadedSchedules replaces it, removeSchedule drops
     * entries from it, and the link and day editors look up their targets here by id.
     */
    private final List<Schedule> schedules = new ArrayList<>();
    /**
     * BehaviorSubject replays the most recent schedule list to each new subscriber.
     */
    private final Subject<List<Schedule>, List<Schedule>> scheduleListSubject = BehaviorSubject.create();
    /**
     * Replays the latest set of days that no schedule claims; the same availableDays instance is
     * sent each time.
     */
    private final Subject<Collection<Day>, Collection<Day>> daysSubject = BehaviorSubject.create();
    /**
     * Preset list for this zone, replaced on every combined load and read by addSchedule.
     */
    private final List<Preset> presets = new ArrayList<>();
    private final Collection<Day> availableDays = new ArrayList<>();

    public SchedulePresetInteractor(String zoneGuid) {
        this.zoneGuid = zoneGuid;
    }

    public Observable<Collection<Day>> getDaysSubject() {
        return daysSubject;
    }

    public Observable<List<Schedule>> getListScheduleSubject() {
        return scheduleListSubject;
    }

    /**
     * When presets is non-empty it passes straight through. Otherwise the filter empties the
     * stream, switchIfEmpty subscribes to a preset fetch, and each emission of that fetch is
     * mapped back to the presets field. The resulting list feeds the default links, then the
     * schedule is saved remotely.
     */
    public Observable<Void> addSchedule(Schedule schedule) {
        return Observable.just(presets)
                .filter(SchedulePresetInteractor::hasPresets)
                .switchIfEmpty(
                        presetRepository
                                .provideListPreset(zoneGuid, true)
                                .map(this::currentPresets))
                .map(presetList -> addDefaultPresetLinks(schedule, presetList))
                .flatMap(withPresets -> persistNewSchedule(schedule, withPresets));
    }

    /**
     * withPresets is the same instance as schedule because addDefaultPresetLinks returns its
     * argument, so saving schedule includes any links added there.
     */
    private Observable persistNewSchedule(Schedule schedule, Schedule withPresets) {
        return calendarRepository
                .addSchedule(schedule);
    }

    private static Schedule addDefaultPresetLinks(Schedule schedule, List presetList) {
        Log.d("SchedulePreset", "addSchedule");
        // Only schedules with no links get defaults; existing links are left untouched.
        if (schedule.getPresetLinks() == null || schedule.getPresetLinks().isEmpty()) {
            List<PresetLink> presetLinks = new ArrayList<>();

            for (Preset preset : (List<Preset>) presetList) {
                if (preset.getType().equals(Preset.Type.PRESET_0)) {
                    // PRESET_0 starts at 21 hours, stored as 75600 seconds; PRESET_1 below starts
                    // at 9 hours, which is 32400 seconds. Presets of any other type get no link.
                    presetLinks.add(new PresetLink(preset, TimeUnit.HOURS.toSeconds(21)));
                } else if (preset.getType().equals(Preset.Type.PRESET_1)) {
                    presetLinks.add(new PresetLink(preset, TimeUnit.HOURS.toSeconds(9)));
                }
            }
            schedule.setPresetLinks(presetLinks);
        }
        return schedule;
    }

    /**
     * Ignores the fetch result and returns the cached list, which only handleLoadedSchedules
     * refills.
     */
    private List<Preset> currentPresets(Void ignored) {
        return presets;
    }

    private static Boolean hasPresets(List presetList) {
        return !presetList.isEmpty();
    }

    public Observable<Void> loadSchedules(boolean refresh) {
        // A refresh starts a fetch on the io scheduler and returns at once. Its own emissions are
        // discarded and failures are only logged, while the returned stream reads the repository
        // map streams instead.
        if (refresh) {
            calendarRepository.provideSchedules(zoneGuid)
                    .subscribeOn(Schedulers.io())
                    .subscribe(ignored -> { },
                            throwable -> Log.e("SchedulePreset", "loadSchedules", throwable));
        }
        // combineLatest emits only after both the schedule side and the preset side have produced
        // a value for this zone, and again on each later emission from either side.
        return Observable.combineLatest(
                calendarRepository
                        .getMapSubject()
                        .flatMap(this::selectZoneSchedules),
                presetRepository
                        .getMapEmitter()
                        .flatMap(this::selectZonePresets),
                this::handleLoadedSchedules);
    }

    /**
     * Emits the value stored under zoneGuid, or nothing when the map lacks that key, so maps for
     * other zones do not trigger a recombination.
     */
    private Observable selectZonePresets(Map map) {
        return Observable.just(map)
                .flatMapIterable(Map::keySet)
                .filter(zoneGuid::equals)
                .map(map::get);
    }

    /**
     * Same selection as selectZonePresets, applied to the schedule map.
     */
    private Observable selectZoneSchedules(Map map) {
        return Observable.just(map)
                .flatMapIterable(Map::keySet)
                .filter(zoneGuid::equals)
                .map(map::get);
    }

    /**
     * Always returns null, because the stream only signals that a load was handled.
     */
    private Void handleLoadedSchedules(List apiSchedules, List presetList) {
        List<Schedule> updatedSchedules = new ArrayList<>();
        // Presets are replaced before building, so addSchedule sees the newest list.
        presets.clear();
        presets.addAll(presetList);
        try {
            if (apiSchedules != null && !apiSchedules.isEmpty()) {
                for (ApiSchedule apiSchedule : (List<ApiSchedule>) apiSchedules) {
                    updatedSchedules.add(
                            Schedule.builder()
                                    .id(apiSchedule.getGuid())
                                    .dayList(apiSchedule.getActiveDays())
                                    .presetLinks(buildPresetLinks(apiSchedule, presetList))
                                    .zoneGuid(zoneGuid)
                                    .build()
                    );
                }
            } else {
                // Null or empty input clears the cache and publishes an empty list. The finally
                // block still runs on this return, so every day becomes available.
                schedules.clear();
                scheduleListSubject.onNext(updatedSchedules);
                return null;
            }
        } finally {
            // Available days start as every Day value and lose each day that any rebuilt schedule
            // uses. For example, schedules on Monday and on Tuesday leave every other Day value.
            availableDays.clear();
            availableDays.addAll(EnumSet.allOf(Day.class));
            for (Schedule schedule : updatedSchedules) {
                for (Day day : schedule.getDayList()) {
                    availableDays.remove(day);
                }
            }
            daysSubject.onNext(availableDays);
        }

        // Replace the cached schedules only when the loaded set differs from them
        boolean hasSchedules = updatedSchedules.size() == schedules.size();
        // The cache counts as unchanged only when the sizes match and each rebuilt schedule equals
        // one already cached, as decided by Schedule.equals.
        if (hasSchedules)
            for (Schedule updatedSchedule : updatedSchedules)
                if (!schedules.contains(updatedSchedule)) {
                    hasSchedules = false;
                    break;
                }

        if (!hasSchedules) {
            schedules.clear();
            schedules.addAll(updatedSchedules);
        }

        // The new list is published even when the cache keeps its old objects.
        scheduleListSubject.onNext(updatedSchedules);

        return null;
    }

    /**
     * Links follow the order of the timings. A timing gets one link per preset with a matching id,
     * and timings whose preset id matches nothing are dropped.
     */
    private List<PresetLink> buildPresetLinks(ApiSchedule apiSchedule, List<Preset> presetList) {
        List<PresetLink> presetLinks = new ArrayList<>();

        for (Timing timing : apiSchedule.getTimings()) {
            for (Preset preset : presetList) {
                if (preset.getId().equals(timing.getPresetId())) {
                    presetLinks.add(new PresetLink(preset, timing.getStartsAt()));
                }
            }
        }

        return presetLinks;
    }

    public Observable<Void> removeSchedule(Schedule target) {
        // The schedule leaves the local cache before the remote delete runs, so the cache has
        // already shrunk whatever that call returns.
        return Observable.just(target)
                .doOnNext(schedules::remove)
                .flatMap(pieces -> deleteRemoteSchedule(target, pieces))
                .flatMap(this::clearPresetsIfNoSchedules);
    }

    /**
     * When a delete leaves no cached schedules, the zone's presets are cleared too; otherwise the
     * stream completes with no item.
     */
    private Observable clearPresetsIfNoSchedules(Void success) {
        if (schedules.isEmpty()) {
            return presetRepository.clearPreset(zoneGuid);
        }
        return Observable.empty();
    }

    private Observable<Void> deleteRemoteSchedule(Schedule target, Schedule pieces) {
        return calendarRepository
                .removeSchedule(target);
    }

    public Observable<Void> updateSchedule(Schedule schedule) {
        return Observable.just(schedule)
                .flatMap(pieces -> updateRemoteSchedule(schedule, pieces));
    }

    private Observable updateRemoteSchedule(Schedule schedule, Schedule pieces) {
        return calendarRepository
                .updateSchedule(schedule);
    }

    /**
     * Cached schedules whose id matches get the link appended in place and are then sent to
     * updateSchedule. With no match, the stream completes without any remote call.
     */
    public Observable<Void> addPresetLink(String id, PresetLink presetLink) {
        return Observable
                .from(schedules)
                .filter(schedule -> isAddLinkTarget(id, schedule))
                .map(schedule -> addLinkTo(presetLink, schedule))
                .flatMap(this::updateSchedule);
    }

    private static Schedule addLinkTo(PresetLink presetLink, Schedule schedule) {
        schedule.getPresetLinks().add(presetLink);
        return schedule;
    }

    private static Boolean isAddLinkTarget(String targetId, Schedule schedule) {
        return schedule.getId().equals(targetId);
    }

    /**
     * removeLinkFrom relies on PresetLink.equals to find the link to drop.
     */
    public Observable<Void> removePresetLink(String id, PresetLink presetLink) {
        return Observable
                .from(schedules)
                .filter(schedule -> isRemoveLinkTarget(id, schedule))
                .map(schedule -> removeLinkFrom(presetLink, schedule))
                .flatMap(this::updateSchedule);
    }

    private static Schedule removeLinkFrom(PresetLink presetLink, Schedule schedule) {
        schedule.getPresetLinks().remove(presetLink);
        return schedule;
    }

    private static Boolean isRemoveLinkTarget(String id, Schedule schedule) {
        return schedule.getId().equals(id);
    }

    public Observable<Void> updatePresetLink(String id, PresetLink presetLink) {
        return Observable
                .from(schedules)
                .filter(schedule -> isUpdateLinkTarget(id, schedule))
                .map(schedule -> replaceLinkIn(presetLink, schedule))
                .flatMap(this::updateSchedule);
    }

    private static Schedule replaceLinkIn(PresetLink presetLink, Schedule schedule) {
        List<PresetLink> presetLinks = schedule.getPresetLinks();
        // An equal link found by indexOf is replaced at the same position, which keeps the link
        // order; a link with no match is appended.
        int index = presetLinks.indexOf(presetLink);
        if (index != -1) {
            presetLinks.remove(index);
            presetLinks.add(index, presetLink);
        } else {
            presetLinks.add(presetLink);
        }
        return schedule;
    }

    private static Boolean isUpdateLinkTarget(String targetId, Schedule schedule) {
        return schedule.getId().equals(targetId);
    }

    /**
     * Adds the day to each cached schedule with this id, then saves it; no check for a day already
     * present is made here.
     */
    public Observable<Void> addDayToList(String id, Day day) {
        return Observable
                .from(schedules)
                .filter(schedule -> isAddDayTarget(id, schedule))
                .map(schedule -> addDayTo(day, schedule))
                .flatMap(this::updateSchedule);
    }

    private static Boolean isAddDayTarget(String targetId, Schedule schedule) {
        return schedule.getId().equals(targetId);
    }

    private static Schedule addDayTo(Day day, Schedule schedule) {
        schedule.getDayList().add(day);
        return schedule;
    }

    /**
     * Removes the day from each cached schedule with this id and saves it; nothing is sent when no
     * id matches.
     */
    public Observable<Void> removeDayToList(String id, Day day) {
        return Observable
                .from(schedules)
                .filter(schedule -> isRemoveDayTarget(id, schedule))
                .map(schedule -> removeDayFrom(day, schedule))
                .flatMap(this::updateSchedule);
    }

    private static Schedule removeDayFrom(Day day, Schedule schedule) {
        schedule.getDayList().remove(day);
        return schedule;
    }

    private static Boolean isRemoveDayTarget(String targetId, Schedule schedule) {
        return schedule.getId().equals(targetId);
    }
}
