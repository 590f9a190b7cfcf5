/*
 * Declares the calls a presenter makes on a calendar schedule screen and, through
 * StateStrategyType, how the view state queues each one. Methods without an annotation take
 * AddToEndSingleStrategy from the interface, so only their latest call is replayed. showApiError
 * and cancelRemovePin run once, and showErrorUpdateSchedule replaces the whole queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CalendarScheduleView extends MvpView {

    void showSchedule(Schedule schedule);

    void updateScheduleStatus(ScheduleStatus scheduleStatus);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showApiError(MagicAirApiException error);

    void updateSchedule(Schedule schedule, Schedule schedule1);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void cancelRemovePin();

    @StateStrategyType(SingleStateStrategy.class)
    void showErrorUpdateSchedule(Throwable throwable);

}
