/*
 * Implements AttachDeviceMvpView as a Moxy view state. Every call becomes a command that its
 * strategy places in the viewCommands queue, is forwarded to all attached views, and is then
 * passed to afterApply. Back-button, timer, progress and error calls are kept so that a view
 * attaching later can be brought up to date. nextScreen and rollback use SkipStrategy and are
 * delivered only to views attached at the moment of the call. The progress and error commands
 * share the tags clear_progress and clear_error, and the hide variants use ClearStrategy.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;
import com.milelia.magicair.ui.fragments.wizards.attachdevice.AttachDeviceConfigBundle;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

@SuppressWarnings("ViewModifier")
public class AttachDeviceMvpView$$State extends MvpViewState<AttachDeviceMvpView> implements AttachDeviceMvpView {

	@Override
	public void showBackButton() {
		ShowBackButtonCommand showBackButtonCommand = new ShowBackButtonCommand();
		// AddToEndSingleStrategy removes any earlier queued ShowBackButtonCommand and appends this
		// one; a queued HideBackButtonCommand is a different class and stays.
		viewCommands.beforeApply(showBackButtonCommand);

		// Returning early still leaves the command queued by beforeApply, so a view that attaches
		// later picks up the latest back-button state.
		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.showBackButton();
		}

		viewCommands.afterApply(showBackButtonCommand);
	}

	@Override
	public void hideBackButton() {
		HideBackButtonCommand hideBackButtonCommand = new HideBackButtonCommand();
		viewCommands.beforeApply(hideBackButtonCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.hideBackButton();
		}

		viewCommands.afterApply(hideBackButtonCommand);
	}

	@Override
	public void setTimeLeft(int secondsLeft, int totalSeconds) {
		// Example: setTimeLeft(30, 60) then setTimeLeft(29, 60) with no view attached leaves only
		// the second command queued, so a reattached view shows 29 of 60 seconds.
		SetTimeLeftCommand setTimeLeftCommand = new SetTimeLeftCommand(secondsLeft, totalSeconds);
		viewCommands.beforeApply(setTimeLeftCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.setTimeLeft(secondsLeft, totalSeconds);
		}

		viewCommands.afterApply(setTimeLeftCommand);
	}

	@Override
	public void hideProgress() {
		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void showProgress() {
		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void hideError() {
		HideErrorCommand hideErrorCommand = new HideErrorCommand();
		// hideError is queued through ClearStrategy under the clear_error tag rather than under
		// its own method name.
		viewCommands.beforeApply(hideErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.hideError();
		}

		viewCommands.afterApply(hideErrorCommand);
	}

	@Override
	public void showError(String message) {
		ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
		// The message is captured in the command, so a view attaching later is shown the same
		// text.
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.showError(message);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void nextScreen(AttachDeviceConfigBundle configBundle, DeviceShortInfo deviceShortInfo, boolean isNewDevice) {
		NextScreenCommand nextScreenCommand = new NextScreenCommand(configBundle, deviceShortInfo, isNewDevice);
		// SkipStrategy queues nothing, so the command object is never replayed.
		viewCommands.beforeApply(nextScreenCommand);

		// With no view attached, returning here means this navigation call is dropped rather than
		// deferred.
		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.nextScreen(configBundle, deviceShortInfo, isNewDevice);
		}

		viewCommands.afterApply(nextScreenCommand);
	}

	@Override
	public void rollback() {
		RollbackCommand rollbackCommand = new RollbackCommand();
		// rollback follows the same SkipStrategy path as nextScreen and reaches only views
		// attached right now.
		viewCommands.beforeApply(rollbackCommand);

		if (hasNotView()) {
			return;
		}

		for (AttachDeviceMvpView view : views) {
			view.rollback();
		}

		viewCommands.afterApply(rollbackCommand);
	}

	public class HideBackButtonCommand extends ViewCommand<AttachDeviceMvpView> {
		HideBackButtonCommand() {
			super("hideBackButton", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.hideBackButton();
		}
	}

	public class HideErrorCommand extends ViewCommand<AttachDeviceMvpView> {
		HideErrorCommand() {
			// The tag clear_error is shared with ShowErrorCommand instead of being the method
			// name; ClearStrategy is the strategy applied when this command arrives.
			super("clear_error", ClearStrategy.class);
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.hideError();
		}
	}

	public class HideProgressCommand extends ViewCommand<AttachDeviceMvpView> {
		HideProgressCommand() {
			// The tag clear_progress is shared with ShowProgressCommand, and ClearStrategy is
			// applied to the queue when progress is hidden.
			super("clear_progress", ClearStrategy.class);
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.hideProgress();
		}
	}

	public class NextScreenCommand extends ViewCommand<AttachDeviceMvpView> {
		public final AttachDeviceConfigBundle configBundle;
		public final DeviceShortInfo deviceShortInfo;
		/**
		 * Holds the isNewDevice argument of nextScreen and passes it back in the same position on apply.
		 */
		public final boolean isNewDevice;

		NextScreenCommand(AttachDeviceConfigBundle configBundle, DeviceShortInfo deviceShortInfo, boolean isNewDevice) {
			super("nextScreen", SkipStrategy.class);
			this.configBundle = configBundle;
			this.deviceShortInfo = deviceShortInfo;
			this.isNewDevice = isNewDevice;
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			// Only a direct call reaches this apply method, since SkipStrategy never leaves the
			// command in the queue for a replay.
			mvpView.nextScreen(configBundle, deviceShortInfo, isNewDevice);
		}
	}

	public class RollbackCommand extends ViewCommand<AttachDeviceMvpView> {
		RollbackCommand() {
			super("rollback", SkipStrategy.class);
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.rollback();
		}
	}

	public class SetTimeLeftCommand extends ViewCommand<AttachDeviceMvpView> {
		/**
		 * The field holds the secondsLeft argument, and totalTime below holds totalSeconds; apply
		 * passes them back in that order.
		 */
		public final int timeLeft;
		public final int totalTime;

		SetTimeLeftCommand(int timeLeft, int totalTime) {
			super("setTimeLeft", AddToEndSingleStrategy.class);
			this.timeLeft = timeLeft;
			this.totalTime = totalTime;
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.setTimeLeft(timeLeft, totalTime);
		}
	}

	public class ShowBackButtonCommand extends ViewCommand<AttachDeviceMvpView> {
		ShowBackButtonCommand() {
			super("showBackButton", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.showBackButton();
		}
	}

	public class ShowErrorCommand extends ViewCommand<AttachDeviceMvpView> {
		public final String error;

		ShowErrorCommand(String error) {
			// AddToEndSingleStrategy replaces only an older ShowErrorCommand, while the
			// clear_error tag links this command to HideErrorCommand.
			super("clear_error", AddToEndSingleStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.showError(error);
		}
	}

	public class ShowProgressCommand extends ViewCommand<AttachDeviceMvpView> {
		ShowProgressCommand() {
			// ShowProgressCommand is kept under the clear_progress tag, the same tag
			// HideProgressCommand uses with ClearStrategy.
			super("clear_progress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AttachDeviceMvpView mvpView) {
			mvpView.showProgress();
		}
	}
}
