/*
 * Records each EventListView call as a command object and also passes it at once to any attached
 * views, so a view that attaches later can get the stored state replayed. Every method follows the
 * same order: build the command, let viewCommands.beforeApply update the stored queue by the
 * command's strategy, return if no view is attached, call the method on each attached view, then
 * call viewCommands.afterApply. The nested command classes hold the call's arguments plus a tag
 * and strategy. Show and hide pairs share one tag each, and the hide half uses ClearStrategy.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class EventListView$$State extends MvpViewState<EventListView> implements EventListView {

	/**
	 * beforeApply runs ahead of the view check, so the strategy updates the replay queue even
	 * while no view is attached.
	 */
	@Override
	public void hideError() {

		HideErrorCommand hideErrorCommand = new HideErrorCommand();
		viewCommands.beforeApply(hideErrorCommand);

		// With no view attached the method returns here and afterApply is skipped; only the queue
		// change made by beforeApply remains.
		if (hasNotView()) {
			return;
		}

		// More than one view can be attached at once, and each one gets the call.
		for (EventListView eventListView : views) {
			eventListView.hideError();
		}

		// afterApply comes after delivery, so a strategy can act on the command once it has
		// reached the views.
		viewCommands.afterApply(hideErrorCommand);
	}

	@Override
	public void hideFooterProgress() {

		HideFooterProgressCommand hideFooterProgressCommand = new HideFooterProgressCommand();
		viewCommands.beforeApply(hideFooterProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.hideFooterProgress();
		}

		viewCommands.afterApply(hideFooterProgressCommand);
	}

	@Override
	public void hideProgress() {

		HideProgressCommand hideProgressCommand = new HideProgressCommand();
		viewCommands.beforeApply(hideProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.hideProgress();
		}

		viewCommands.afterApply(hideProgressCommand);
	}

	@Override
	public void hideRefreshView() {

		HideRefreshViewCommand hideRefreshViewCommand = new HideRefreshViewCommand();
		viewCommands.beforeApply(hideRefreshViewCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.hideRefreshView();
		}

		viewCommands.afterApply(hideRefreshViewCommand);
	}

	/**
	 * msg is captured in the command, so a view that attaches later is shown the same text on
	 * replay.
	 */
	@Override
	public void showError(String msg) {

		ShowErrorCommand showErrorCommand = new ShowErrorCommand(msg);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.showError(msg);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	@Override
	public void showFooterProgress() {

		ShowFooterProgressCommand showFooterProgressCommand = new ShowFooterProgressCommand();
		viewCommands.beforeApply(showFooterProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.showFooterProgress();
		}

		viewCommands.afterApply(showFooterProgressCommand);
	}

	@Override
	public void showProgress() {

		ShowProgressCommand showProgressCommand = new ShowProgressCommand();
		viewCommands.beforeApply(showProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.showProgress();
		}

		viewCommands.afterApply(showProgressCommand);
	}

	@Override
	public void showRefreshView() {

		ShowRefreshViewCommand showRefreshViewCommand = new ShowRefreshViewCommand();
		viewCommands.beforeApply(showRefreshViewCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.showRefreshView();
		}

		viewCommands.afterApply(showRefreshViewCommand);
	}

	/**
	 * The command stores the list reference it is given, with no copy, so changes to that list
	 * made later are visible when the command is replayed.
	 */
	@Override
	public void updateData(List<EventBase> data) {

		UpdateDataCommand updateDataCommand = new UpdateDataCommand(data);
		viewCommands.beforeApply(updateDataCommand);

		if (hasNotView()) {
			return;
		}

		for (EventListView eventListView : views) {
			eventListView.updateData(data);
		}

		viewCommands.afterApply(updateDataCommand);
	}

	/**
	 * AddToEndSingleStrategy drops an earlier queued command of this same class before it appends,
	 * so at most one of these is queued at a time.
	 */
	public class ShowRefreshViewCommand extends ViewCommand<EventListView> {
		ShowRefreshViewCommand() {
			super("clear_refresh_view", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.showRefreshView();
		}
	}

	/**
	 * Uses the same "clear_refresh_view" tag as ShowRefreshViewCommand but is handled by
	 * ClearStrategy. The shared tag string is the only link between the two.
	 */
	public class HideRefreshViewCommand extends ViewCommand<EventListView> {
		HideRefreshViewCommand() {
			super("clear_refresh_view", ClearStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.hideRefreshView();
		}
	}

	public class HideErrorCommand extends ViewCommand<EventListView> {
		HideErrorCommand() {
			super("clear_error", ClearStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.hideError();
		}
	}

	/**
	 * Shares "clear_error" with HideErrorCommand. The error text is kept in a field, so replay
	 * does not depend on the caller keeping it.
	 */
	public class ShowErrorCommand extends ViewCommand<EventListView> {
		public final String error;

		ShowErrorCommand(String error) {
			super("clear_error", AddToEndSingleStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.showError(error);
		}
	}

	public class HideProgressCommand extends ViewCommand<EventListView> {
		HideProgressCommand() {
			super("clear_progress", ClearStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.hideProgress();
		}
	}

	/**
	 * Tagged "clear_progress" like HideProgressCommand, and only the latest instance of this class
	 * stays queued.
	 */
	public class ShowProgressCommand extends ViewCommand<EventListView> {
		ShowProgressCommand() {
			super("clear_progress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.showProgress();
		}
	}

	/**
	 * The "updateData" tag is used by no other command here. Each new data set replaces the one
	 * queued before it, so a view that reattaches gets only the latest list.
	 */
	public class UpdateDataCommand extends ViewCommand<EventListView> {
		public final List<EventBase> data;

		UpdateDataCommand(List<EventBase> data) {
			super("updateData", AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.updateData(data);
		}
	}

	public class HideFooterProgressCommand extends
			ViewCommand<EventListView> {
		HideFooterProgressCommand() {
			super("clear_footer_progress", ClearStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.hideFooterProgress();
		}
	}

	/**
	 * Its tag string equals EventListView.CLEAR_TAG, which matches the annotations on the
	 * interface's footer methods.
	 */
	public class ShowFooterProgressCommand extends
			ViewCommand<EventListView> {
		ShowFooterProgressCommand() {
			super("clear_footer_progress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(EventListView mvpView) {
			mvpView.showFooterProgress();
		}
	}
}
