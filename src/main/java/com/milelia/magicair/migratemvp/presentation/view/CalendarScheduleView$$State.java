/*
 * Sits between a presenter and every attached CalendarScheduleView. Each view method wraps its
 * arguments in a ViewCommand, offers it to the inherited viewCommands queue, forwards the call to
 * each view in the inherited views collection, and then calls afterApply. The queue uses the
 * strategy class each command names to decide which calls are kept, so that Moxy can replay them
 * to a view that attaches later. Every method keeps the same order: beforeApply comes first, so
 * the command is recorded even with no view, and afterApply comes last, so the strategy can drop
 * commands meant to run only once. The tag and strategy of each command mirror the annotations on
 * CalendarScheduleView.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class CalendarScheduleView$$State extends MvpViewState<CalendarScheduleView> implements CalendarScheduleView {


    public void cancelRemovePin()
    {
        CancelRemovePinCommand cancelRemovePinCommand = new CancelRemovePinCommand();
        // OneExecutionStateStrategy appends the command here, so a call made while no view is
        // attached is not lost.
        this.viewCommands.beforeApply(cancelRemovePinCommand);

        // With no view attached the method returns before afterApply, so the queued command waits
        // for the next view to attach instead of being removed.
        if (this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((CalendarScheduleView) iterator.next()).cancelRemovePin();
        }

        // OneExecutionStateStrategy removes the command once the attached views have run it, so a
        // later reattach does not cancel the pin again.
        this.viewCommands.afterApply(cancelRemovePinCommand);
    }


    public void showApiError(MagicAirApiException error)
    {
        ShowApiErrorCommand showApiErrorCommand = new ShowApiErrorCommand(error);
        this.viewCommands.beforeApply(showApiErrorCommand);

        // An API error raised while detached stays queued and is shown once to the next view that
        // attaches; afterApply then takes it out of the queue.
        if (this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((CalendarScheduleView) iterator.next()).showApiError(error);
        }

        this.viewCommands.afterApply(showApiErrorCommand);
    }


    public void showErrorUpdateSchedule(Throwable throwable)
    {
        ShowErrorUpdateScheduleCommand showErrorUpdateScheduleCommand = new ShowErrorUpdateScheduleCommand(throwable);
        // SingleStateStrategy clears every queued command before adding this one, so a view that
        // attaches after an update error is replayed only the error, not the last schedule or
        // status.
        this.viewCommands.beforeApply(showErrorUpdateScheduleCommand);

        if (this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((CalendarScheduleView) iterator.next()).showErrorUpdateSchedule(throwable);
        }

        this.viewCommands.afterApply(showErrorUpdateScheduleCommand);
    }


    public void showSchedule(Schedule schedule)
    {
        ShowScheduleCommand showScheduleCommand = new ShowScheduleCommand(schedule);
        // AddToEndSingleStrategy drops the earlier showSchedule command and appends this one, so
        // replay shows only the latest schedule. Example: showSchedule(A),
        // updateScheduleStatus(S), showSchedule(B) leaves the queue as [status S, schedule B].
        this.viewCommands.beforeApply(showScheduleCommand);

        if (this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((CalendarScheduleView) iterator.next()).showSchedule(schedule);
        }

        this.viewCommands.afterApply(showScheduleCommand);
    }


    public void updateSchedule(Schedule schedule, Schedule schedule1)
    {
        // The arguments pass through in the order given: the first becomes oldSchedule and the
        // second newSchedule, and apply hands them back in that same order.
        UpdateScheduleCommand updateScheduleCommand = new UpdateScheduleCommand(schedule, schedule1);
        this.viewCommands.beforeApply(updateScheduleCommand);

        if (this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((CalendarScheduleView) iterator.next()).updateSchedule(schedule, schedule1);
        }

        this.viewCommands.afterApply(updateScheduleCommand);
    }


    public void updateScheduleStatus(ScheduleStatus scheduleStatus)
    {
        UpdateScheduleStatusCommand updateScheduleStatusCommand = new UpdateScheduleStatusCommand(scheduleStatus);
        // Only the latest status survives in the queue; unlike the update-error command, it leaves
        // the other queued commands in place.
        this.viewCommands.beforeApply(updateScheduleStatusCommand);

        if (this.hasNotView())
        {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext())
        {
            ((CalendarScheduleView) iterator.next()).updateScheduleStatus(scheduleStatus);
        }

        this.viewCommands.afterApply(updateScheduleStatusCommand);
    }


    public class CancelRemovePinCommand extends ViewCommand<CalendarScheduleView> {
        CancelRemovePinCommand() {
            super("cancelRemovePin", OneExecutionStateStrategy.class);
        }

        /**
         * Replay calls apply on each queued command when a view attaches, which repeats the
         * original call on that single view.
         */
        public void apply(CalendarScheduleView viewInstance)
        {
            viewInstance.cancelRemovePin();
        }
    }


    public class ShowApiErrorCommand extends ViewCommand<CalendarScheduleView> {
        /**
         * The exception is held by reference for as long as the command stays in the queue.
         */
        public final MagicAirApiException error;


        ShowApiErrorCommand(MagicAirApiException error)
        {
            super("showApiError", OneExecutionStateStrategy.class);
            this.error = error;
        }


        public void apply(CalendarScheduleView viewInstance)
        {
            viewInstance.showApiError(this.error);
        }
    }


    public class ShowErrorUpdateScheduleCommand extends ViewCommand<CalendarScheduleView> {
        public final Throwable throwable;


        ShowErrorUpdateScheduleCommand(Throwable throwable)
        {
            // Its strategy matches the interface annotation, so this one command wipes the whole
            // queue when it is offered.
            super("showErrorUpdateSchedule", SingleStateStrategy.class);
            this.throwable = throwable;
        }


        public void apply(CalendarScheduleView viewInstance)
        {
            viewInstance.showErrorUpdateSchedule(this.throwable);
        }
    }


    public class ShowScheduleCommand extends ViewCommand<CalendarScheduleView> {
        public final Schedule schedule;


        ShowScheduleCommand(Schedule schedule)
        {
            super("showSchedule", AddToEndSingleStrategy.class);
            this.schedule = schedule;
        }


        public void apply(CalendarScheduleView viewInstance)
        {
            viewInstance.showSchedule(this.schedule);
        }
    }


    public class UpdateScheduleCommand extends ViewCommand<CalendarScheduleView> {
        public final Schedule newSchedule;
        public final Schedule oldSchedule;


        UpdateScheduleCommand(Schedule schedule, Schedule schedule1)
        {
            super("updateSchedule", AddToEndSingleStrategy.class);
            // The swap of names is only in the labels: schedule becomes oldSchedule and schedule1
            // becomes newSchedule. Tracing updateSchedule(a, b) gives oldSchedule=a and
            // newSchedule=b, and apply calls updateSchedule(a, b).
            this.oldSchedule = schedule;
            this.newSchedule = schedule1;
        }


        public void apply(CalendarScheduleView viewInstance)
        {
            viewInstance.updateSchedule(this.oldSchedule, this.newSchedule);
        }
    }


    public class UpdateScheduleStatusCommand extends ViewCommand<CalendarScheduleView> {
        public final ScheduleStatus scheduleStatus;


        UpdateScheduleStatusCommand(ScheduleStatus scheduleStatus)
        {
            // This follows the interface default strategy, because updateScheduleStatus carries no
            // annotation of its own.
            super("updateScheduleStatus", AddToEndSingleStrategy.class);
            this.scheduleStatus = scheduleStatus;
        }


        public void apply(CalendarScheduleView viewInstance)
        {
            viewInstance.updateScheduleStatus(this.scheduleStatus);
        }
    }
}
