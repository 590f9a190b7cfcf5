/*
 * Declares the calls a presenter makes on the calendar schedule list screen: list updates, loading
 * and add-schedule progress, empty state, dialogs and errors. Through Moxy, a companion view state
 * records these calls and replays them to a view that attaches later, following each method's
 * strategy.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The interface-level AddToEndSingleStrategy applies to every method without its own annotation,
 * keeping only the latest call of each method for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CalendarScheduleListView extends MvpView {
        void schedulesListChanged(List<Schedule> scheduleList);

        void showLoadingScheduleListProgress();

        void hideLoadingScheduleListProgress();

        /**
         * Errors use OneExecutionStateStrategy, so each one is shown once and not replayed on a
         * later attach.
         */
        @StateStrategyType(OneExecutionStateStrategy.class)
        void showLoadingScheduleError(Throwable throwable);

        void showEmptySchedule();

        void hideEmptySchedule();

        void enableAddSchedule();

        void disableAddSchedule();

        void showAddScheduleDialog(String calendarId);

        void hideAddScheduleDialog();

        void showFirstAddScheduleProgress();

        void hideFirstAddScheduleProgress();

        void showAddScheduleProgress();

        void hideAddScheduleProgress();

        @StateStrategyType(OneExecutionStateStrategy.class)
        void showAddScheduleError(Throwable throwable);

        void moveToLast();

        @StateStrategyType(OneExecutionStateStrategy.class)
        void showRemoveScheduleError(Throwable throwable);

        void setVisibilityRemoveCalendarButton(boolean flag);

        void showRemoveCalendarDialog(String calendarId);

        void hideRemoveCalendarDialog();

        void showNoDaysDialog();

        void hideNoDaysDialog();

        void showCreateCalendarDialog();

        void hideCreateCalendarDialog();

        void updateScheduleStatus(ScheduleStatus status);
}
