/*
 * Tracks which days in a zone have no schedule yet: it subscribes to the zone's schedule list from
 * ScheduleManager and publishes every Day value minus the active days of each schedule. The
 * BehaviorSubject starts with all days, so subscribers get a full set before the first list
 * arrives.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.ScheduleManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListScheduleRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.presentation.data.Day;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class AvailableDaysInteractor implements Closeable {

    @Inject
    ScheduleManager scheduleManager;

    private BehaviorSubject<Collection<Day>> daysSubject = BehaviorSubject.create(EnumSet.allOf(Day.class));

    private final Subscription scheduleSubscription;

    public AvailableDaysInteractor(String zoneId) {
        // Must come before the next line, which dereferences scheduleManager.
        DependencyManager.getAppComponent().inject(this);

        scheduleSubscription = scheduleManager.getZoneScheduleListSubject(zoneId).subscribe(this::updateAvailableDays);
    }

    private void updateAvailableDays(ModelListScheduleRequestState state) {
        List<ModelSchedule> modelSchedules = state.model();

        // A state without a model list leaves the last published days unchanged.
        if (modelSchedules != null) {
            List<Day> availableDays = new ArrayList<>(EnumSet.allOf(Day.class));

            for (ModelSchedule modelSchedule : modelSchedules) {
                // Example: one schedule active on days A and B and another on B and C leave every
                // day except A, B and C.
                availableDays.removeAll(modelSchedule.getApiSchedule().getActiveDays());
            }

            daysSubject.onNext(availableDays);
        }
    }

    @Override
    public void close() {

        // Only stops the schedule subscription; daysSubject is not completed, so its subscribers
        // receive no completion signal.
        if (!scheduleSubscription.isUnsubscribed()) {
            scheduleSubscription.unsubscribe();
        }

    }

    public Observable<Collection<Day>> getAvailableDaysSubject() {
        return daysSubject;
    }
}
