/*
 * Queues and forwards HomeAirCondModeListView calls so that a view attaching later is brought up
 * to date. Each override hands its command to viewCommands.beforeApply and stops if no view is
 * attached; otherwise it calls each attached view and then afterApply. setModes and the two
 * mode-setting progress calls keep only their latest command. Opening the creation wizard and the
 * mode-setting error use OneExecutionStateStrategy, so each is delivered once and then removed
 * from the queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class HomeAirCondModeListView$$State extends MvpViewState<HomeAirCondModeListView> implements HomeAirCondModeListView {

	@Override
	public void hideModeSettingProgress() {
		HideModeSettingProgressCommand hideModeSettingProgressCommand = new HideModeSettingProgressCommand();
		viewCommands.beforeApply(hideModeSettingProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (HomeAirCondModeListView homeAirCondModeListView : views) {
			homeAirCondModeListView.hideModeSettingProgress();
		}

		viewCommands.afterApply(hideModeSettingProgressCommand);
	}

	@Override
	public void openModeCreationWizard(String deviceGuid) {
		OpenModeCreationWizardCommand openModeCreationWizardCommand = new OpenModeCreationWizardCommand(deviceGuid);
		// If no view is attached, the wizard request stays queued and opens once for the next view
		// that attaches. If a view is attached, afterApply removes it so the wizard does not open
		// again on re-attach.
		viewCommands.beforeApply(openModeCreationWizardCommand);

		if (hasNotView()) {
			return;
		}

		for (HomeAirCondModeListView homeAirCondModeListView : views) {
			homeAirCondModeListView.openModeCreationWizard(deviceGuid);
		}

		viewCommands.afterApply(openModeCreationWizardCommand);
	}

	@Override
	public void setModes(AirCondModes airCondModes) {
		// Only the latest SetModesCommand is kept, so a re-attached view receives the most recent
		// modes.
		SetModesCommand setModesCommand = new SetModesCommand(airCondModes);
		viewCommands.beforeApply(setModesCommand);

		if (hasNotView()) {
			return;
		}

		for (HomeAirCondModeListView homeAirCondModeListView : views) {
			homeAirCondModeListView.setModes(airCondModes);
		}

		viewCommands.afterApply(setModesCommand);
	}

	@Override
	public void showModeSettingError(MagicAirApiException magicAirApiException) {
		ShowModeSettingErrorCommand showModeSettingErrorCommand = new ShowModeSettingErrorCommand(magicAirApiException);
		viewCommands.beforeApply(showModeSettingErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (HomeAirCondModeListView homeAirCondModeListView : views) {
			homeAirCondModeListView.showModeSettingError(magicAirApiException);
		}

		viewCommands.afterApply(showModeSettingErrorCommand);
	}

	@Override
	public void showModeSettingProgress() {
		// Show and hide progress are separate command classes, so both can stay queued. Example:
		// show then hide leaves [show, hide], and a restore shows the progress and then hides it,
		// ending hidden.
		ShowModeSettingProgressCommand showModeSettingProgressCommand = new ShowModeSettingProgressCommand();
		viewCommands.beforeApply(showModeSettingProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (HomeAirCondModeListView homeAirCondModeListView : views) {
			homeAirCondModeListView.showModeSettingProgress();
		}

		viewCommands.afterApply(showModeSettingProgressCommand);
	}

	public class HideModeSettingProgressCommand extends ViewCommand<HomeAirCondModeListView> {
		HideModeSettingProgressCommand() {
			super("hideModeSettingProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeAirCondModeListView homeAirCondModeListView) {
			homeAirCondModeListView.hideModeSettingProgress();
		}
	}

	public class OpenModeCreationWizardCommand extends ViewCommand<HomeAirCondModeListView> {
		public final String deviceGuid;

		OpenModeCreationWizardCommand(String deviceGuid) {
			super("openModeCreationWizard", OneExecutionStateStrategy.class);
			this.deviceGuid = deviceGuid;
		}

		@Override
		public void apply(HomeAirCondModeListView homeAirCondModeListView) {
			homeAirCondModeListView.openModeCreationWizard(deviceGuid);
		}
	}

	public class SetModesCommand extends ViewCommand<HomeAirCondModeListView> {
		public final AirCondModes modes;

		SetModesCommand(AirCondModes airCondModes) {
			super("setModes", AddToEndSingleStrategy.class);
			this.modes = airCondModes;
		}

		@Override
		public void apply(HomeAirCondModeListView homeAirCondModeListView) {
			homeAirCondModeListView.setModes(modes);
		}
	}

	public class ShowModeSettingErrorCommand extends ViewCommand<HomeAirCondModeListView> {
		/**
		 * Exception held only until its single delivery, after which the strategy drops the
		 * command.
		 */
		public final MagicAirApiException e;

		ShowModeSettingErrorCommand(MagicAirApiException magicAirApiException) {
			super("showModeSettingError", OneExecutionStateStrategy.class);
			this.e = magicAirApiException;
		}

		@Override
		public void apply(HomeAirCondModeListView homeAirCondModeListView) {
			homeAirCondModeListView.showModeSettingError(e);
		}
	}

	public class ShowModeSettingProgressCommand extends ViewCommand<HomeAirCondModeListView> {
		ShowModeSettingProgressCommand() {
			super("showModeSettingProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(HomeAirCondModeListView homeAirCondModeListView) {
			homeAirCondModeListView.showModeSettingProgress();
		}
	}
}
