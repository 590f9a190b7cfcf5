/*
 * Implements AvailablePresetView as a Moxy view state in which every call uses
 * AddToEndSingleStrategy. Each call becomes a command whose older instance of the same class is
 * removed before it is appended to viewCommands. The call is then forwarded to all attached views.
 * On attach, the queue is replayed, so a new view gets the latest type list, message state, and
 * select and unselect calls.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

@SuppressWarnings("ViewModifier")
public class AvailablePresetView$$State extends MvpViewState<AvailablePresetView> implements AvailablePresetView {

	@Override
	public void setAvailableTypes(List<Preset.Type> types) {
		SetAvailableTypesCommand setAvailableTypesCommand = new SetAvailableTypesCommand(types);
		viewCommands.beforeApply(setAvailableTypesCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailablePresetView view : views) {
			view.setAvailableTypes(types);
		}

		viewCommands.afterApply(setAvailableTypesCommand);
	}

	@Override
	public void showChangePresetMessage(String messageText) {
		ShowChangePresetMessageCommand showChangePresetMessageCommand = new ShowChangePresetMessageCommand(messageText);
		viewCommands.beforeApply(showChangePresetMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailablePresetView view : views) {
			view.showChangePresetMessage(messageText);
		}

		viewCommands.afterApply(showChangePresetMessageCommand);
	}

	@Override
	public void hideChangePresetMessage() {
		HideChangePresetMessageCommand hideChangePresetMessageCommand = new HideChangePresetMessageCommand();
		viewCommands.beforeApply(hideChangePresetMessageCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailablePresetView view : views) {
			view.hideChangePresetMessage();
		}

		viewCommands.afterApply(hideChangePresetMessageCommand);
	}

	@Override
	public void selectType(Preset.Type type) {
		// Only the newest SelectTypeCommand survives in the queue. Example: selectType(A) then
		// selectType(B) leaves just the B command, so a reattached view receives selectType(B)
		// alone.
		SelectTypeCommand selectTypeCommand = new SelectTypeCommand(type);
		viewCommands.beforeApply(selectTypeCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailablePresetView view : views) {
			view.selectType(type);
		}

		viewCommands.afterApply(selectTypeCommand);
	}

	@Override
	public void unselectType(Preset.Type type) {
		// unselectType is kept separately from selectType, so the queue can hold one of each,
		// replayed in the order they were last called.
		UnselectTypeCommand unselectTypeCommand = new UnselectTypeCommand(type);
		viewCommands.beforeApply(unselectTypeCommand);

		if (hasNotView()) {
			return;
		}

		for (AvailablePresetView view : views) {
			view.unselectType(type);
		}

		viewCommands.afterApply(unselectTypeCommand);
	}

	public class HideChangePresetMessageCommand extends ViewCommand<AvailablePresetView> {
		HideChangePresetMessageCommand() {
			super("hideChangePresetMessage", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(AvailablePresetView mvpView) {
			mvpView.hideChangePresetMessage();
		}
	}

	public class SelectTypeCommand extends ViewCommand<AvailablePresetView> {
		public final Preset.Type type;

		SelectTypeCommand(Preset.Type type) {
			super("selectType", AddToEndSingleStrategy.class);
			this.type = type;
		}

		@Override
		public void apply(AvailablePresetView mvpView) {
			mvpView.selectType(type);
		}
	}

	public class SetAvailableTypesCommand extends ViewCommand<AvailablePresetView> {
		public final List<Preset.Type> types;

		SetAvailableTypesCommand(List<Preset.Type> types) {
			// The list reference is stored as given, so the replayed call passes the same list
			// object the presenter supplied.
			super("setAvailableTypes", AddToEndSingleStrategy.class);
			this.types = types;
		}

		@Override
		public void apply(AvailablePresetView mvpView) {
			mvpView.setAvailableTypes(types);
		}
	}

	public class ShowChangePresetMessageCommand extends ViewCommand<AvailablePresetView> {
		public final String message;

		ShowChangePresetMessageCommand(String message) {
			// ShowChangePresetMessageCommand and HideChangePresetMessageCommand are different
			// classes, so the later of the two in the queue decides whether a replay leaves the
			// message shown.
			super("showChangePresetMessage", AddToEndSingleStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(AvailablePresetView mvpView) {
			mvpView.showChangePresetMessage(message);
		}
	}

	public class UnselectTypeCommand extends ViewCommand<AvailablePresetView> {
		public final Preset.Type type;

		UnselectTypeCommand(Preset.Type type) {
			super("unselectType", AddToEndSingleStrategy.class);
			this.type = type;
		}

		@Override
		public void apply(AvailablePresetView mvpView) {
			mvpView.unselectType(type);
		}
	}
}
