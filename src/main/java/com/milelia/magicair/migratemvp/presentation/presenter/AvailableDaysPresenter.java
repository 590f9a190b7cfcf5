/*
 * Keeps a day-selection view in step with an UpdateActiveDaysInteractor. The constructor
 * subscribes to the interactor's available-days, update-error and remove-day-message streams, and
 * forwards each value to the view as one command. User actions go the other way: updateDay asks
 * the interactor to add or remove a day, and userChangeSchedule replaces the single selected-days
 * subscription for the chosen schedule. onDestroy closes the interactor.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.UpdateActiveDaysInteractor;
import com.milelia.magicair.migratemvp.presentation.data.Day;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.view.AvailableDaysView;

import java.util.Collection;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@InjectViewState
public class AvailableDaysPresenter extends MvpPresenter<AvailableDaysView> {

    private final UpdateActiveDaysInteractor interactor;
    private Subscription selectedDaysSubscription;
    private String currentScheduleId;

    /**
     * Each stream is observed on the main thread, so view commands are issued there even if the
     * interactor emits on another thread.
     */
    public AvailableDaysPresenter(String scheduleId) {
        interactor = new UpdateActiveDaysInteractor(scheduleId);

        interactor.getAvailableDaysEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvailableDays);

        interactor.getUpdateDaysErrorEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateDaysError);

        interactor.getRemoveDaysMessageEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRemoveDayMessage);
    }

    private void onAvailableDays(Collection<Day> days) {
        getViewState().updateAvailableDays(days);
    }

    private void onUpdateDaysError(Throwable throwable) {
        getViewState().showUpdateDaysError(throwable);
    }

    private void onRemoveDayMessage(String message) {
        getViewState().showErrorRemoveDay(message);
    }

    private void onSelectedDays(Collection<Day> days) {
        getViewState().updateSelectedDays(days);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interactor.close();
    }

    /**
     * Checked adds the day to the given schedule and unchecked removes it; schedule must be
     * non-null because its id is read in both branches.
     */
    public void updateDay(Schedule schedule, Day day, boolean isChecked) {
        if (isChecked) {
            interactor.requestAddDayToList(day, schedule.getId());
        } else {
            interactor.requestRemoveDayFromList(day, schedule.getId());
        }
    }

    /**
     * Resubscribes only on a real schedule change: a null id or the id already shown returns
     * early. For example, choosing A, then B, then B again subscribes twice, and the A
     * subscription is cancelled first, so only one schedule's selection reaches the view.
     */
    public void userChangeSchedule(Schedule schedule) {
        if (schedule.getId() == null) {
            return;
        }
        if (schedule.getId().equals(currentScheduleId)) {
            return;
        }

        currentScheduleId = schedule.getId();

        if (selectedDaysSubscription != null) {
            selectedDaysSubscription.unsubscribe();
        }
        selectedDaysSubscription = interactor.getSelectedDaysEmitter(schedule.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectedDays);
    }

    public void userCloseErrorRemoveDay() {
        getViewState().closeErrorRemoveDay();
    }
}
