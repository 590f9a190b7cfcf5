/*
 * Mirrors each ExplainUnknownAirConditioningView call as a command, queues it through viewCommands
 * and forwards it to the attached views. Navigation calls and showError use
 * OneExecutionStateStrategy, so each one is delivered once. If no view is attached it waits in the
 * queue, is replayed on the next attach and is then removed. The progress show and hide commands
 * use AddToEndSingleStrategy with separate classes and tags, so queuing one does not remove the
 * other. A view that attaches later replays both in the order they were issued.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ExplainUnknownAirConditioningView$$State extends MvpViewState<ExplainUnknownAirConditioningView> implements ExplainUnknownAirConditioningView {

	/**
	 * beforeApply queues the one-shot command first, so a back request made while no view is
	 * attached is kept for the next attach.
	 */
	@Override
	public void back() {

		BackCommand backCommand = new BackCommand();
		viewCommands.beforeApply(backCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.back();
		}

		// For a OneExecutionStateStrategy command, afterApply removes it from the queue, so it
		// does not fire again when a view reattaches.
		viewCommands.afterApply(backCommand);
	}

	@Override
	public void exit() {

		ExitCommand exitCommand = new ExitCommand();
		viewCommands.beforeApply(exitCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.exit();
		}

		viewCommands.afterApply(exitCommand);
	}

	@Override
	public void finish() {

		FinishCommand finishCommand = new FinishCommand();
		viewCommands.beforeApply(finishCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.finish();
		}

		viewCommands.afterApply(finishCommand);
	}

	/**
	 * This command and the show command differ in class and tag, so AddToEndSingleStrategy keeps
	 * both. Replay order decides whether a restored view ends with the progress shown or hidden.
	 */
	@Override
	public void hideDeviceRestoringProgress() {

		HideDeviceRestoringProgressCommand hideDeviceRestoringProgressCommand = new HideDeviceRestoringProgressCommand();
		viewCommands.beforeApply(hideDeviceRestoringProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.hideDeviceRestoringProgress();
		}

		viewCommands.afterApply(hideDeviceRestoringProgressCommand);
	}

	@Override
	public void next() {

		NextCommand nextCommand = new NextCommand();
		viewCommands.beforeApply(nextCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.next();
		}

		viewCommands.afterApply(nextCommand);
	}

	@Override
	public void showDeviceRestoringProgress() {

		ShowDeviceRestoringProgressCommand showDeviceRestoringProgressCommand = new ShowDeviceRestoringProgressCommand();
		viewCommands.beforeApply(showDeviceRestoringProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.showDeviceRestoringProgress();
		}

		viewCommands.afterApply(showDeviceRestoringProgressCommand);
	}

	/**
	 * The exception object is held in the command until it has been delivered once.
	 */
	@Override
	public void showError(MagicAirApiException error) {

		ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
		viewCommands.beforeApply(showErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (ExplainUnknownAirConditioningView explainUnknownAirConditioningView : views) {
			explainUnknownAirConditioningView.showError(error);
		}

		viewCommands.afterApply(showErrorCommand);
	}

	/**
	 * A one-shot command. Each navigation command below uses its own tag and the same strategy.
	 */
	public class BackCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		BackCommand() {
			super("back", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.back();
		}
	}

	public class ExitCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		ExitCommand() {
			super("exit", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.exit();
		}
	}

	public class FinishCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		FinishCommand() {
			super("finish", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.finish();
		}
	}

	/**
	 * Uses the tag "hideDeviceRestoringProgress", which is separate from the show command's tag.
	 */
	public class HideDeviceRestoringProgressCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		HideDeviceRestoringProgressCommand() {
			super("hideDeviceRestoringProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.hideDeviceRestoringProgress();
		}
	}

	public class NextCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		NextCommand() {
			super("next", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.next();
		}
	}

	public class ShowDeviceRestoringProgressCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		ShowDeviceRestoringProgressCommand() {
			super("showDeviceRestoringProgress", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.showDeviceRestoringProgress();
		}
	}

	/**
	 * The tag "showError" plus OneExecutionStateStrategy means each error is shown once and then
	 * dropped from the queue.
	 */
	public class ShowErrorCommand extends ViewCommand<ExplainUnknownAirConditioningView> {
		public final MagicAirApiException e;

		ShowErrorCommand(MagicAirApiException e) {
			super("showError", OneExecutionStateStrategy.class);
			this.e = e;
		}

		@Override
		public void apply(ExplainUnknownAirConditioningView mvpView) {
			mvpView.showError(e);
		}
	}
}
