/*
 * Records every call made on the calendar schedule list view as a Moxy command and forwards it to
 * each attached view, so that a view attaching later can be brought to the same state by replaying
 * the recorded commands. Each interface method builds its command and passes it to the shared
 * viewCommands queue through beforeApply. It returns early when no view is attached; otherwise it
 * calls the same method on every attached view and then calls afterApply. Each inner command class
 * carries the call's arguments and a strategy: most keep only the latest command of their kind,
 * while the three error commands are dropped once they have run.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Schedule;
import com.milelia.magicair.migratemvp.presentation.data.ScheduleStatus;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views and viewCommands fields come from MvpViewState: views holds the attached views, and
 * viewCommands is the ordered command queue that is replayed to a view when it attaches.
 */
public class CalendarScheduleListView$$State extends MvpViewState<CalendarScheduleListView>
        implements CalendarScheduleListView {

    /**
     * Every method below follows the same sequence: build the command, queue it, then deliver it
     * only if a view is attached. Queuing happens before the early return, so a call made while no
     * view is attached is not lost; it is replayed once a view attaches.
     */
    @Override
    public void disableAddSchedule() {
        DisableAddScheduleCommand disableAddScheduleCommand = new DisableAddScheduleCommand();
        // beforeApply runs the command's strategy on the queue; for AddToEndSingleStrategy it
        // removes any earlier command of this kind and appends this one, so repeated calls leave a
        // single entry.
        viewCommands.beforeApply(disableAddScheduleCommand);

        // With no attached view, nothing is delivered now and afterApply is skipped; the queued
        // command is what later restores the view.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly rather than through the command's apply
        // method.
        for (CalendarScheduleListView view : views) {
            view.disableAddSchedule();
        }

        // afterApply lets the strategy react to delivery; for AddToEndSingleStrategy it leaves the
        // queue unchanged, so the command stays for replay.
        viewCommands.afterApply(disableAddScheduleCommand);
    }

    /**
     * enableAddSchedule and disableAddSchedule are separate command kinds, so each replaces only
     * its own earlier entry; both can sit in the queue, and whichever was queued last decides the
     * replayed state.
     */
    @Override
    public void enableAddSchedule() {
        EnableAddScheduleCommand enableAddScheduleCommand = new EnableAddScheduleCommand();
        viewCommands.beforeApply(enableAddScheduleCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.enableAddSchedule();
        }

        viewCommands.afterApply(enableAddScheduleCommand);
    }

    /**
     * hideAddScheduleDialog is queued even with no view attached, so a view attaching later
     * replays showAddScheduleDialog and this hide in the order of their latest calls.
     */
    @Override
    public void hideAddScheduleDialog() {
        HideAddScheduleDialogCommand hideAddScheduleDialogCommand = new HideAddScheduleDialogCommand();
        viewCommands.beforeApply(hideAddScheduleDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideAddScheduleDialog();
        }

        viewCommands.afterApply(hideAddScheduleDialogCommand);
    }

    @Override
    public void hideAddScheduleProgress() {
        HideAddScheduleProgressCommand hideAddScheduleProgressCommand = new HideAddScheduleProgressCommand();
        viewCommands.beforeApply(hideAddScheduleProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideAddScheduleProgress();
        }

        viewCommands.afterApply(hideAddScheduleProgressCommand);
    }

    /**
     * Calling showCreateCalendarDialog twice keeps one queued entry, so a reattached view opens
     * the dialog once, not twice.
     */
    @Override
    public void hideCreateCalendarDialog() {
        HideCreateCalendarDialogCommand hideCreateCalendarDialogCommand = new HideCreateCalendarDialogCommand();
        viewCommands.beforeApply(hideCreateCalendarDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideCreateCalendarDialog();
        }

        viewCommands.afterApply(hideCreateCalendarDialogCommand);
    }

    /**
     * showEmptySchedule and hideEmptySchedule each keep their own single queue entry; if both are
     * queued, the later one is replayed last and decides whether the empty state shows.
     */
    @Override
    public void hideEmptySchedule() {
        HideEmptyScheduleCommand hideEmptyScheduleCommand = new HideEmptyScheduleCommand();
        viewCommands.beforeApply(hideEmptyScheduleCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideEmptySchedule();
        }

        viewCommands.afterApply(hideEmptyScheduleCommand);
    }

    /**
     * The first-add progress pair is separate from the plain add-schedule progress pair, so the
     * two progress indicators are tracked by separate queue entries.
     */
    @Override
    public void hideFirstAddScheduleProgress() {
        HideFirstAddScheduleProgressCommand hideFirstAddScheduleProgressCommand = new HideFirstAddScheduleProgressCommand();
        viewCommands.beforeApply(hideFirstAddScheduleProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideFirstAddScheduleProgress();
        }

        viewCommands.afterApply(hideFirstAddScheduleProgressCommand);
    }

    /**
     * Example: calling showLoadingScheduleListProgress and then hideLoadingScheduleListProgress
     * leaves the queue as [show, hide]; a view that attaches afterwards replays both in that order
     * and ends with the progress hidden.
     */
    @Override
    public void hideLoadingScheduleListProgress() {
        HideLoadingScheduleListProgressCommand hideLoadingScheduleListProgressCommand = new HideLoadingScheduleListProgressCommand();
        viewCommands.beforeApply(hideLoadingScheduleListProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideLoadingScheduleListProgress();
        }

        viewCommands.afterApply(hideLoadingScheduleListProgressCommand);
    }

    /**
     * The no-days dialog follows the same show/hide pairing; the replay order of the two entries
     * follows the order of their latest calls.
     */
    @Override
    public void hideNoDaysDialog() {
        HideNoDaysDialogCommand hideNoDaysDialogCommand = new HideNoDaysDialogCommand();
        viewCommands.beforeApply(hideNoDaysDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideNoDaysDialog();
        }

        viewCommands.afterApply(hideNoDaysDialogCommand);
    }

    @Override
    public void hideRemoveCalendarDialog() {
        HideRemoveCalendarDialogCommand hideRemoveCalendarDialogCommand = new HideRemoveCalendarDialogCommand();
        viewCommands.beforeApply(hideRemoveCalendarDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.hideRemoveCalendarDialog();
        }

        viewCommands.afterApply(hideRemoveCalendarDialogCommand);
    }

    /**
     * Replayed like any other AddToEndSingleStrategy command, so a view that attaches after this
     * call still receives moveToLast when it attaches.
     */
    @Override
    public void moveToLast() {
        MoveToLastCommand onMoveToLastCommand = new MoveToLastCommand();
        viewCommands.beforeApply(onMoveToLastCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.moveToLast();
        }

        viewCommands.afterApply(onMoveToLastCommand);
    }

    /**
     * The list reference is stored in the command, and the same reference goes to every view; a
     * second call replaces the queued command, so only the latest list is replayed.
     */
    @Override
    public void schedulesListChanged(List<Schedule> scheduleList) {
        SchedulesListChangedCommand schedulesListChangedCommand = new SchedulesListChangedCommand(scheduleList);
        viewCommands.beforeApply(schedulesListChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.schedulesListChanged(scheduleList);
        }

        viewCommands.afterApply(schedulesListChangedCommand);
    }

    /**
     * The flag is captured in the command so replay restores the last value passed; for example,
     * calling with true and then false leaves one command holding false.
     */
    @Override
    public void setVisibilityRemoveCalendarButton(boolean flag) {
        SetVisibilityRemoveCalendarButtonCommand setVisibilityRemoveCalendarButtonCommand = new SetVisibilityRemoveCalendarButtonCommand(flag);
        viewCommands.beforeApply(setVisibilityRemoveCalendarButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.setVisibilityRemoveCalendarButton(flag);
        }

        viewCommands.afterApply(setVisibilityRemoveCalendarButtonCommand);
    }

    /**
     * calendarId is kept in the command's message field and passed back unchanged on replay.
     */
    @Override
    public void showAddScheduleDialog(String calendarId) {
        ShowAddScheduleDialogCommand showAddScheduleDialogCommand = new ShowAddScheduleDialogCommand(calendarId);
        viewCommands.beforeApply(showAddScheduleDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showAddScheduleDialog(calendarId);
        }

        viewCommands.afterApply(showAddScheduleDialogCommand);
    }

    /**
     * Error commands use OneExecutionStateStrategy: beforeApply appends the command and afterApply
     * removes it, so after delivery to the attached views the error is not shown again on a later
     * attach.
     */
    @Override
    public void showAddScheduleError(Throwable throwable) {
        ShowAddScheduleErrorCommand showAddScheduleErrorCommand = new ShowAddScheduleErrorCommand(throwable);
        viewCommands.beforeApply(showAddScheduleErrorCommand);

        // If no view is attached, afterApply is not reached and the error stays queued; it is then
        // shown once to the next view that attaches and removed.
        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showAddScheduleError(throwable);
        }

        // For this one-shot command, afterApply is the step that removes it from the queue;
        // skipping it would leave the error to be shown again on the next attach.
        viewCommands.afterApply(showAddScheduleErrorCommand);
    }

    @Override
    public void showAddScheduleProgress() {
        ShowAddScheduleProgressCommand showAddScheduleProgressCommand = new ShowAddScheduleProgressCommand();
        viewCommands.beforeApply(showAddScheduleProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showAddScheduleProgress();
        }

        viewCommands.afterApply(showAddScheduleProgressCommand);
    }

    @Override
    public void showCreateCalendarDialog() {
        ShowCreateCalendarDialogCommand showCreateCalendarDialogCommand = new ShowCreateCalendarDialogCommand();
        viewCommands.beforeApply(showCreateCalendarDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showCreateCalendarDialog();
        }

        viewCommands.afterApply(showCreateCalendarDialogCommand);
    }

    @Override
    public void showEmptySchedule() {
        ShowEmptyScheduleCommand showEmptyScheduleCommand = new ShowEmptyScheduleCommand();
        viewCommands.beforeApply(showEmptyScheduleCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showEmptySchedule();
        }

        viewCommands.afterApply(showEmptyScheduleCommand);
    }

    @Override
    public void showFirstAddScheduleProgress() {
        ShowFirstAddScheduleProgressCommand showFirstAddScheduleProgressCommand = new ShowFirstAddScheduleProgressCommand();
        viewCommands.beforeApply(showFirstAddScheduleProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showFirstAddScheduleProgress();
        }

        viewCommands.afterApply(showFirstAddScheduleProgressCommand);
    }

    /**
     * Delivered once, like showAddScheduleError; a second error queued while no view is attached
     * is appended, not merged, so both are shown in order on attach.
     */
    @Override
    public void showLoadingScheduleError(Throwable throwable) {
        ShowLoadingScheduleErrorCommand showLoadingScheduleErrorCommand = new ShowLoadingScheduleErrorCommand(throwable);
        viewCommands.beforeApply(showLoadingScheduleErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showLoadingScheduleError(throwable);
        }

        viewCommands.afterApply(showLoadingScheduleErrorCommand);
    }

    @Override
    public void showLoadingScheduleListProgress() {
        ShowLoadingScheduleListProgressCommand showLoadingScheduleListProgressCommand = new ShowLoadingScheduleListProgressCommand();
        viewCommands.beforeApply(showLoadingScheduleListProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showLoadingScheduleListProgress();
        }

        viewCommands.afterApply(showLoadingScheduleListProgressCommand);
    }

    @Override
    public void showNoDaysDialog() {
        ShowNoDaysDialogCommand showNoDaysDialogCommand = new ShowNoDaysDialogCommand();
        viewCommands.beforeApply(showNoDaysDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showNoDaysDialog();
        }

        viewCommands.afterApply(showNoDaysDialogCommand);
    }

    /**
     * The calendarId is captured per call; a later showRemoveCalendarDialog with another id
     * replaces the earlier queued command, so only the newest id is replayed.
     */
    @Override
    public void showRemoveCalendarDialog(String calendarId) {
        ShowRemoveCalendarDialogCommand showRemoveCalendarDialogCommand = new ShowRemoveCalendarDialogCommand(calendarId);
        viewCommands.beforeApply(showRemoveCalendarDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showRemoveCalendarDialog(calendarId);
        }

        viewCommands.afterApply(showRemoveCalendarDialogCommand);
    }

    /**
     * One-shot like the other two error calls; the Throwable is kept in the command until it has
     * been delivered.
     */
    @Override
    public void showRemoveScheduleError(Throwable throwable) {
        ShowRemoveScheduleErrorCommand showRemoveScheduleErrorCommand = new ShowRemoveScheduleErrorCommand(throwable);
        viewCommands.beforeApply(showRemoveScheduleErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.showRemoveScheduleError(throwable);
        }

        viewCommands.afterApply(showRemoveScheduleErrorCommand);
    }

    /**
     * Only the latest status survives in the queue, since a new UpdateScheduleStatusCommand
     * replaces the previous one.
     */
    @Override
    public void updateScheduleStatus(ScheduleStatus scheduleStatus) {
        UpdateScheduleStatusCommand onUpdateScheduleStatusCommand = new UpdateScheduleStatusCommand(scheduleStatus);
        viewCommands.beforeApply(onUpdateScheduleStatusCommand);

        if (hasNotView()) {
            return;
        }

        for (CalendarScheduleListView view : views) {
            view.updateScheduleStatus(scheduleStatus);
        }

        viewCommands.afterApply(onUpdateScheduleStatusCommand);
    }

    /**
     * Each command class below pairs a tag string with a strategy class and repeats its call in
     * apply; the tag passed to super matches the interface method name.
     */
    public class DisableAddScheduleCommand extends ViewCommand<CalendarScheduleListView> {
        DisableAddScheduleCommand() {
            super("disableAddSchedule", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.disableAddSchedule();
        }
    }

    public class EnableAddScheduleCommand extends ViewCommand<CalendarScheduleListView> {
        EnableAddScheduleCommand() {
            super("enableAddSchedule", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.enableAddSchedule();
        }
    }

    public class HideAddScheduleDialogCommand extends ViewCommand<CalendarScheduleListView> {
        HideAddScheduleDialogCommand() {
            super("hideAddScheduleDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideAddScheduleDialog();
        }
    }

    public class HideAddScheduleProgressCommand extends ViewCommand<CalendarScheduleListView> {
        HideAddScheduleProgressCommand() {
            super("hideAddScheduleProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideAddScheduleProgress();
        }
    }

    public class HideCreateCalendarDialogCommand extends ViewCommand<CalendarScheduleListView> {
        HideCreateCalendarDialogCommand() {
            super("hideCreateCalendarDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideCreateCalendarDialog();
        }
    }

    public class HideEmptyScheduleCommand extends ViewCommand<CalendarScheduleListView> {
        HideEmptyScheduleCommand() {
            super("hideEmptySchedule", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideEmptySchedule();
        }
    }

    public class HideFirstAddScheduleProgressCommand extends ViewCommand<CalendarScheduleListView> {
        HideFirstAddScheduleProgressCommand() {
            super("hideFirstAddScheduleProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideFirstAddScheduleProgress();
        }
    }

    public class HideLoadingScheduleListProgressCommand extends ViewCommand<CalendarScheduleListView> {
        HideLoadingScheduleListProgressCommand() {
            super("hideLoadingScheduleListProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideLoadingScheduleListProgress();
        }
    }

    public class HideNoDaysDialogCommand extends ViewCommand<CalendarScheduleListView> {
        HideNoDaysDialogCommand() {
            super("hideNoDaysDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideNoDaysDialog();
        }
    }

    public class HideRemoveCalendarDialogCommand extends ViewCommand<CalendarScheduleListView> {
        HideRemoveCalendarDialogCommand() {
            super("hideRemoveCalendarDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.hideRemoveCalendarDialog();
        }
    }

    /**
     * Takes no arguments, so every MoveToLastCommand is interchangeable and only the latest one is
     * kept.
     */
    public class MoveToLastCommand extends ViewCommand<CalendarScheduleListView> {
        MoveToLastCommand() {
            super("moveToLast", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.moveToLast();
        }
    }

    /**
     * Holds the list for replay; the field is final, but it keeps the caller's list reference
     * without copying, so later changes to that list are seen when the command is replayed.
     */
    public class SchedulesListChangedCommand extends ViewCommand<CalendarScheduleListView> {
        public final List<Schedule> schedules;

        SchedulesListChangedCommand(List<Schedule> scheduleList) {
            super("schedulesListChanged", AddToEndSingleStrategy.class);
            schedules = scheduleList;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            // apply is what replay calls, so it passes the list stored at call time rather than
            // any newer value.
            mvpView.schedulesListChanged(schedules);
        }
    }

    /**
     * Captures the boolean at call time; apply hands it back to the view on replay.
     */
    public class SetVisibilityRemoveCalendarButtonCommand extends ViewCommand<CalendarScheduleListView> {
        public final boolean visible;

        SetVisibilityRemoveCalendarButtonCommand(boolean flag) {
            super("setVisibilityRemoveCalendarButton", AddToEndSingleStrategy.class);
            visible = flag;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.setVisibilityRemoveCalendarButton(visible);
        }
    }

    public class ShowAddScheduleDialogCommand extends ViewCommand<CalendarScheduleListView> {
        /**
         * message holds the calendarId given to showAddScheduleDialog.
         */
        public final String message;

        ShowAddScheduleDialogCommand(String calendarId) {
            super("showAddScheduleDialog", AddToEndSingleStrategy.class);
            message = calendarId;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showAddScheduleDialog(message);
        }
    }

    public class ShowAddScheduleErrorCommand extends ViewCommand<CalendarScheduleListView> {
        public final Throwable throwable;

        ShowAddScheduleErrorCommand(Throwable throwable) {
            // OneExecutionStateStrategy here matches the annotation on showAddScheduleError, which
            // overrides the interface-level AddToEndSingleStrategy.
            super("showAddScheduleError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showAddScheduleError(throwable);
        }
    }

    public class ShowAddScheduleProgressCommand extends ViewCommand<CalendarScheduleListView> {
        ShowAddScheduleProgressCommand() {
            super("showAddScheduleProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showAddScheduleProgress();
        }
    }

    public class ShowCreateCalendarDialogCommand extends ViewCommand<CalendarScheduleListView> {
        ShowCreateCalendarDialogCommand() {
            super("showCreateCalendarDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showCreateCalendarDialog();
        }
    }

    public class ShowEmptyScheduleCommand extends ViewCommand<CalendarScheduleListView> {
        ShowEmptyScheduleCommand() {
            super("showEmptySchedule", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showEmptySchedule();
        }
    }

    public class ShowFirstAddScheduleProgressCommand extends ViewCommand<CalendarScheduleListView> {
        ShowFirstAddScheduleProgressCommand() {
            super("showFirstAddScheduleProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showFirstAddScheduleProgress();
        }
    }

    /**
     * Uses the same one-shot strategy as ShowAddScheduleErrorCommand; its Throwable is held only
     * until afterApply removes the command.
     */
    public class ShowLoadingScheduleErrorCommand extends ViewCommand<CalendarScheduleListView> {
        public final Throwable throwable;

        ShowLoadingScheduleErrorCommand(Throwable throwable) {
            super("showLoadingScheduleError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showLoadingScheduleError(throwable);
        }
    }

    public class ShowLoadingScheduleListProgressCommand extends ViewCommand<CalendarScheduleListView> {
        ShowLoadingScheduleListProgressCommand() {
            super("showLoadingScheduleListProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showLoadingScheduleListProgress();
        }
    }

    public class ShowNoDaysDialogCommand extends ViewCommand<CalendarScheduleListView> {
        ShowNoDaysDialogCommand() {
            super("showNoDaysDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showNoDaysDialog();
        }
    }

    public class ShowRemoveCalendarDialogCommand extends ViewCommand<CalendarScheduleListView> {
        /**
         * message holds the calendarId given to showRemoveCalendarDialog and is returned to the
         * view unchanged in apply.
         */
        public final String message;

        ShowRemoveCalendarDialogCommand(String calendarId) {
            super("showRemoveCalendarDialog", AddToEndSingleStrategy.class);
            message = calendarId;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showRemoveCalendarDialog(message);
        }
    }

    /**
     * The third error command with OneExecutionStateStrategy; each call produces its own queue
     * entry until it is delivered.
     */
    public class ShowRemoveScheduleErrorCommand extends ViewCommand<CalendarScheduleListView> {
        public final Throwable throwable;

        ShowRemoveScheduleErrorCommand(Throwable throwable) {
            super("showRemoveScheduleError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.showRemoveScheduleError(throwable);
        }
    }

    /**
     * scheduleStatus is stored without copying and passed to the view in apply.
     */
    public class UpdateScheduleStatusCommand extends ViewCommand<CalendarScheduleListView> {
        public final ScheduleStatus scheduleStatus;

        UpdateScheduleStatusCommand(ScheduleStatus scheduleStatus) {
            super("updateScheduleStatus", AddToEndSingleStrategy.class);
            this.scheduleStatus = scheduleStatus;
        }

        @Override
        public void apply(CalendarScheduleListView mvpView) {
            mvpView.updateScheduleStatus(scheduleStatus);
        }
    }
}
