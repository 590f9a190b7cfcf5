/*
 * Tracks which days each schedule of one zone is active on and sends day edits for those schedules
 * to the schedule manager. A subscription on the zone's schedule list skips states without a
 * model, rebuilds a list of guid-to-days entries, caches the model schedules and republishes the
 * entries. getSelectedDaysEmitter picks one schedule's days from those entries. Day edits look up
 * a clone of the cached schedule by guid, change its active days and ask the manager to update it,
 * while removing a schedule's only day is refused with a localized message instead. Available days
 * come from a separate AvailableDaysInteractor, and close releases it along with the subscription.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import androidx.annotation.Nullable;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.function.BiConsumer;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.data.Day;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class UpdateActiveDaysInteractor implements Closeable {

    @Inject
    ScheduleManager scheduleManager;
    @Inject
    ResourceProvider resourceProvider;

    private final AvailableDaysInteractor availableDaysInteractor;
    /**
     * Latest model schedules from the manager, searched by guid for day edits.
     */
    private final List<ModelSchedule> modelSchedules = new ArrayList<>();
    private final List<ActiveDaysEntry> activeDaysList = new ArrayList<>();
    private final PublishSubject<Throwable> updateErrorSubject = PublishSubject.create();
    /**
     * Replays the entry list; each emission sends the same activeDaysList instance, refilled in
     * place.
     */
    private final BehaviorSubject<List<ActiveDaysEntry>> activeDaysSubject = BehaviorSubject.create();
    private final PublishSubject<String> removeDaysMessageSubject = PublishSubject.create();
    private final Subscription scheduleSubscription;

    public UpdateActiveDaysInteractor(String zoneId) {
        DependencyManager.getAppComponent().inject(this);

        availableDaysInteractor = new AvailableDaysInteractor(zoneId);
        // doOnNext fills activeDaysList before subscribe caches the models and emits, so
        // subscribers never see the entries of an earlier state.
        scheduleSubscription = scheduleManager.getZoneScheduleListSubject(zoneId)
                .filter(UpdateActiveDaysInteractor::hasModel)
                .map(RequestState::model)
                .doOnNext(this::storeActiveDays)
                .subscribe(this::storeModelSchedules);
    }

    public Observable<Throwable> getUpdateDaysErrorEmitter() {
        return updateErrorSubject;
    }

    public Observable<Collection<Day>> getAvailableDaysEmitter() {
        return availableDaysInteractor.getAvailableDaysSubject();
    }

    public Observable<Collection<Day>> getSelectedDaysEmitter(String scheduleId) {
        // For each emission, sends the days of every entry whose guid equals scheduleId, and
        // nothing when none does.
        return activeDaysSubject.flatMap(activeDaysEntries -> selectActiveDays(scheduleId, activeDaysEntries));
    }

    public Observable<String> getRemoveDaysMessageEmitter() {
        return removeDaysMessageSubject;
    }

    private static Observable selectActiveDays(String scheduleId, List<ActiveDaysEntry> activeDaysEntries) {
        return Observable.<ActiveDaysEntry>from(activeDaysEntries)
                .filter(entry -> matchesActiveDaysGuid(scheduleId, entry))
                .map(UpdateActiveDaysInteractor::activeDaysOf);
    }

    private static Collection activeDaysOf(ActiveDaysEntry entry) {
        return entry.activeDays;
    }

    private static Boolean matchesActiveDaysGuid(String scheduleId, ActiveDaysEntry activeDaysEntry) {
        return activeDaysEntry.guid.equals(scheduleId);
    }

    private static Boolean hasModel(ModelListScheduleRequestState zoneScheduleListModel) {
        return zoneScheduleListModel.model() != null;
    }

    private void storeModelSchedules(List models) {
        modelSchedules.clear();
        modelSchedules.addAll(models);
        activeDaysSubject.onNext(activeDaysList);
    }

    private void storeActiveDays(Collection models) {
        activeDaysList.clear();
        for (Object model : models) {
            ModelSchedule modelSchedule = (ModelSchedule) model;
            activeDaysList.add(new ActiveDaysEntry(modelSchedule.getApiSchedule().getGuid(), modelSchedule.getApiSchedule().getActiveDays()));
        }
    }

    /**
     * Pairs a schedule guid with its active days; equality and hashing cover both fields and allow
     * nulls.
     */
    private static class ActiveDaysEntry {
        public ActiveDaysEntry(String guid, Collection<Day> activeDays) {
            this.guid = guid;
            this.activeDays = activeDays;
        }

        String guid;
        Collection<Day> activeDays;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ActiveDaysEntry that = (ActiveDaysEntry) o;

            if (guid != null ? !guid.equals(that.guid) : that.guid != null) return false;
            return activeDays != null ? activeDays.equals(that.activeDays) : that.activeDays == null;
        }

        @Override
        public int hashCode() {
            int result = guid != null ? guid.hashCode() : 0;
            // A null field contributes 0 to the hash.
            result = 31 * result + (activeDays != null ? activeDays.hashCode() : 0);
            return result;
        }
    }

    @Override
    public void close() {
        availableDaysInteractor.close();
        scheduleSubscription.unsubscribe();
        activeDaysSubject.onCompleted();
        updateErrorSubject.onCompleted();
    }

    public void requestAddDayToList(Day day, String scheduleId) {
        // List::add appends with no duplicate check; List::remove below drops one equal day.
        applyDayChange(day, scheduleId, List::add);
    }

    public void requestRemoveDayFromList(Day day, String scheduleId) {
        // A schedule whose active days hold exactly one entry is refused: the message is emitted
        // and no update is requested.
        if (rejectLastDayRemoval(scheduleId)) return;

        applyDayChange(day, scheduleId, List::remove);
    }

    @Nullable
    private ModelSchedule findModelSchedule(String scheduleId) {
        for (ModelSchedule modelSchedule : modelSchedules) {
            if (modelSchedule.getApiSchedule() != null && scheduleId.equals(modelSchedule.getApiSchedule().getGuid())) {
                // Returns a clone of the first schedule whose API schedule has this guid, so edits
                // go to that clone and not to the cached object; returns null when none matches.
                return modelSchedule.clone();
            }
        }
        return null;
    }

    private boolean rejectLastDayRemoval(String scheduleId) {
        ModelSchedule modelSchedule = findModelSchedule(scheduleId);
        // Example: a schedule active on only one day gives size 1 and is refused. An unknown id is
        // not refused here and is then ignored by applyDayChange.
        boolean reject = modelSchedule != null && modelSchedule.getApiSchedule().getActiveDays().size() == 1;
        if (reject) {
            String message = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.calendar_schedule_oneDayError);
            removeDaysMessageSubject.onNext(message);
        }
        return reject;
    }

    private void applyDayChange(Day day, String scheduleId, BiConsumer<List<Day>, Day> biConsumer) {
        ModelSchedule modelSchedule = findModelSchedule(scheduleId);

        // Unknown ids are ignored silently.
        if (modelSchedule == null) return;

        biConsumer.accept(modelSchedule.getApiSchedule().getActiveDays(), day);
        scheduleManager.requestUpdateSchedule(modelSchedule);
    }
}
