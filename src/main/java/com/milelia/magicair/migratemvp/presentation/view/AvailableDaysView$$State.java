/*
 * Implements AvailableDaysView as a Moxy view state. Each call is recorded as a command in
 * viewCommands, forwarded to every attached view, and then passed to afterApply. The two day-list
 * updates and the remove-day error calls keep only their latest instance, so a view attaching
 * later receives the current lists and message. showUpdateDaysError is queued until one view has
 * shown it and is then removed.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Day;

import java.util.Collection;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

@SuppressWarnings("ViewModifier")
public class AvailableDaysView$$State extends MvpViewState<AvailableDaysView> implements AvailableDaysView {

	@Override
	public void updateAvailableDays(Collection<Day> days) {
		// The command stores the same collection object, not a copy, so changes made to it after
		// this call are what a replay shows.
		UpdateAvailableDaysCommand updateAvailableDaysCommand = new UpdateAvailableDaysCommand(days);
		viewCommands.beforeApply(updateAvailableDaysCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailableDaysView view : views) {
			view.updateAvailableDays(days);
		}

		viewCommands.afterApply(updateAvailableDaysCommand);
	}

	@Override
	public void updateSelectedDays(Collection<Day> days) {
		UpdateSelectedDaysCommand updateSelectedDaysCommand = new UpdateSelectedDaysCommand(days);
		viewCommands.beforeApply(updateSelectedDaysCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailableDaysView view : views) {
			view.updateSelectedDays(days);
		}

		viewCommands.afterApply(updateSelectedDaysCommand);
	}

	@Override
	public void showErrorRemoveDay(String message) {
		ShowErrorRemoveDayCommand showErrorRemoveDayCommand = new ShowErrorRemoveDayCommand(message);
		// Show and close are separate classes under AddToEndSingleStrategy, so both can stay
		// queued. Example: show, close, show leaves [close, show], and a reattached view ends with
		// the error visible.
		viewCommands.beforeApply(showErrorRemoveDayCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailableDaysView view : views) {
			view.showErrorRemoveDay(message);
		}

		viewCommands.afterApply(showErrorRemoveDayCommand);
	}

	@Override
	public void closeErrorRemoveDay() {
		CloseErrorRemoveDayCommand closeErrorRemoveDayCommand = new CloseErrorRemoveDayCommand();
		// Example: show then close leaves [show, close], so a replay opens and then closes the
		// error.
		viewCommands.beforeApply(closeErrorRemoveDayCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailableDaysView view : views) {
			view.closeErrorRemoveDay();
		}

		viewCommands.afterApply(closeErrorRemoveDayCommand);
	}

	@Override
	public void showUpdateDaysError(Throwable error) {
		ShowUpdateDaysErrorCommand showUpdateDaysErrorCommand = new ShowUpdateDaysErrorCommand(error);
		// OneExecutionStateStrategy keeps this error queued while no view is attached and drops it
		// after afterApply, so it is shown only once.
		viewCommands.beforeApply(showUpdateDaysErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailableDaysView view : views) {
			view.showUpdateDaysError(error);
		}

		viewCommands.afterApply(showUpdateDaysErrorCommand);
	}

	public class CloseErrorRemoveDayCommand extends ViewCommand<AvailableDaysView> {
		CloseErrorRemoveDayCommand() {
			super("closeErrorRemoveDay", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AvailableDaysView mvpView) {
			mvpView.closeErrorRemoveDay();
		}
	}

	public class ShowErrorRemoveDayCommand extends ViewCommand<AvailableDaysView> {
		public final String message;

		ShowErrorRemoveDayCommand(String message) {
			super("showErrorRemoveDay", AddToEndSingleStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(AvailableDaysView mvpView) {
			mvpView.showErrorRemoveDay(message);
		}
	}

	public class ShowUpdateDaysErrorCommand extends ViewCommand<AvailableDaysView> {
		/**
		 * The field holds the error argument, and apply passes it back unchanged.
		 */
		public final Throwable throwable;

		ShowUpdateDaysErrorCommand(Throwable throwable) {
			super("showUpdateDaysError", OneExecutionStateStrategy.class);
			this.throwable = throwable;
		}

		@Override
		public void apply(AvailableDaysView mvpView) {
			mvpView.showUpdateDaysError(throwable);
		}
	}

	public class UpdateSelectedDaysCommand extends ViewCommand<AvailableDaysView> {
		/**
		 * Holds the latest selected-days collection; an earlier UpdateSelectedDaysCommand is
		 * removed from the queue when this one is added.
		 */
		public final Collection<Day> dayList;

		UpdateSelectedDaysCommand(Collection<Day> dayList) {
			super("updateSelectedDays", AddToEndSingleStrategy.class);
			this.dayList = dayList;
		}

		@Override
		public void apply(AvailableDaysView mvpView) {
			mvpView.updateSelectedDays(dayList);
		}
	}

	public class UpdateAvailableDaysCommand extends ViewCommand<AvailableDaysView> {
		/**
		 * Holds the latest available-days collection; available and selected days are kept as
		 * separate entries, so both lists are restored.
		 */
		public final Collection<Day> daysCollection;

		UpdateAvailableDaysCommand(Collection<Day> daysCollection) {
			super("updateAvailableDays", AddToEndSingleStrategy.class);
			this.daysCollection = daysCollection;
		}

		@Override
		public void apply(AvailableDaysView mvpView) {
			mvpView.updateAvailableDays(daysCollection);
		}
	}
}
