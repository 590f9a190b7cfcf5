/*
 * Records each FaqDialogView call as a command, keeps it in viewCommands for replay, and forwards
 * it to attached views. The flow is the same for every method: beforeApply, return early if no
 * view is attached, deliver to each view, then afterApply. Every command uses
 * AddToEndSingleStrategy and has its own class and tag. The queue therefore holds at most one
 * command per setter, so a view that attaches later is given the latest value of each dialog
 * property.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FaqDialogView$$State extends MvpViewState<FaqDialogView> implements FaqDialogView {

	/**
	 * beforeApply runs before the view check, so the command is queued even while no view is
	 * attached.
	 */
	@Override
	public void exit() {

		ExitCommand exitCommand = new ExitCommand();
		viewCommands.beforeApply(exitCommand);

		// With no view attached the command stays only in the queue, and afterApply is not called.
		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.exit();
		}

		viewCommands.afterApply(exitCommand);
	}

	@Override
	public void fillHeaterDescriptionText(int resId) {

		FillHeaterDescriptionTextCommand fillHeaterDescriptionTextCommand = new FillHeaterDescriptionTextCommand(resId);
		viewCommands.beforeApply(fillHeaterDescriptionTextCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.fillHeaterDescriptionText(resId);
		}

		viewCommands.afterApply(fillHeaterDescriptionTextCommand);
	}

	@Override
	public void setDescriptionText(int resId) {

		SetDescriptionTextCommand setDescriptionTextCommand = new SetDescriptionTextCommand(resId);
		viewCommands.beforeApply(setDescriptionTextCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.setDescriptionText(resId);
		}

		viewCommands.afterApply(setDescriptionTextCommand);
	}

	/**
	 * No range check is made here. Whatever float the caller passes is stored and replayed as
	 * given.
	 */
	@Override
	public void setGuidelinePercent(float percent) {

		SetGuidelinePercentCommand setGuidelinePercentCommand = new SetGuidelinePercentCommand(percent);
		viewCommands.beforeApply(setGuidelinePercentCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.setGuidelinePercent(percent);
		}

		viewCommands.afterApply(setGuidelinePercentCommand);
	}

	@Override
	public void setIcon(int resId) {

		SetIconCommand setIconCommand = new SetIconCommand(resId);
		viewCommands.beforeApply(setIconCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.setIcon(resId);
		}

		viewCommands.afterApply(setIconCommand);
	}

	@Override
	public void setTitleText(int resId) {

		SetTitleTextCommand setTitleTextCommand = new SetTitleTextCommand(resId);
		viewCommands.beforeApply(setTitleTextCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.setTitleText(resId);
		}

		viewCommands.afterApply(setTitleTextCommand);
	}

	/**
	 * The command for this method is kept separately from SetTitleTextCommand, so both title
	 * commands can sit in the queue at once and replay in the order they were issued.
	 */
	@Override
	public void setTitleTextWithAutoPrefix(int resId) {

		SetTitleTextWithAutoPrefixCommand setTitleTextWithAutoPrefixCommand = new SetTitleTextWithAutoPrefixCommand(resId);
		viewCommands.beforeApply(setTitleTextWithAutoPrefixCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.setTitleTextWithAutoPrefix(resId);
		}

		viewCommands.afterApply(setTitleTextWithAutoPrefixCommand);
	}

	/**
	 * The boolean is stored in the command, so a view that attaches later gets the last visibility
	 * that was set.
	 */
	@Override
	public void setVisibilityDescriptionHeaterText(boolean visible) {

		SetVisibilityDescriptionHeaterTextCommand setVisibilityDescriptionHeaterTextCommand = new SetVisibilityDescriptionHeaterTextCommand(visible);
		viewCommands.beforeApply(setVisibilityDescriptionHeaterTextCommand);

		if (hasNotView()) {
			return;
		}

		for (FaqDialogView faqDialogView : views) {
			faqDialogView.setVisibilityDescriptionHeaterText(visible);
		}

		viewCommands.afterApply(setVisibilityDescriptionHeaterTextCommand);
	}

	/**
	 * Uses the same AddToEndSingleStrategy as the setters, with its own tag "exit".
	 */
	public class ExitCommand extends ViewCommand<FaqDialogView> {
		ExitCommand() {
			super("exit", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.exit();
		}
	}

	/**
	 * The field is named description but holds the resId argument from fillHeaterDescriptionText.
	 */
	public class FillHeaterDescriptionTextCommand extends ViewCommand<FaqDialogView> {
		public final int description;

		FillHeaterDescriptionTextCommand(int description) {
			super("fillHeaterDescriptionText", AddToEndSingleStrategy.class);
			this.description = description;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.fillHeaterDescriptionText(description);
		}
	}

	public class SetDescriptionTextCommand extends ViewCommand<FaqDialogView> {
		public final int description;

		SetDescriptionTextCommand(int description) {
			super("setDescriptionText", AddToEndSingleStrategy.class);
			this.description = description;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.setDescriptionText(description);
		}
	}

	/**
	 * The percent value is kept as a float field and passed back unchanged on each replay.
	 */
	public class SetGuidelinePercentCommand extends ViewCommand<FaqDialogView> {
		public final float percent;

		SetGuidelinePercentCommand(float percent) {
			super("setGuidelinePercent", AddToEndSingleStrategy.class);
			this.percent = percent;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.setGuidelinePercent(percent);
		}
	}

	public class SetIconCommand extends ViewCommand<FaqDialogView> {
		public final int icon;

		SetIconCommand(int icon) {
			super("setIcon", AddToEndSingleStrategy.class);
			this.icon = icon;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.setIcon(icon);
		}
	}

	/**
	 * SetTitleTextCommand and SetTitleTextWithAutoPrefixCommand have separate tags, so neither
	 * replaces the other in the queue.
	 */
	public class SetTitleTextCommand extends ViewCommand<FaqDialogView> {
		public final int title;

		SetTitleTextCommand(int title) {
			super("setTitleText", AddToEndSingleStrategy.class);
			this.title = title;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.setTitleText(title);
		}
	}

	public class SetTitleTextWithAutoPrefixCommand extends ViewCommand<FaqDialogView> {
		public final int title;

		SetTitleTextWithAutoPrefixCommand(int title) {
			super("setTitleTextWithAutoPrefix", AddToEndSingleStrategy.class);
			this.title = title;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.setTitleTextWithAutoPrefix(title);
		}
	}

	/**
	 * Only the latest visibility command is queued. A call with false replaces an earlier one with
	 * true.
	 */
	public class SetVisibilityDescriptionHeaterTextCommand extends ViewCommand<FaqDialogView> {
		public final boolean visible;

		SetVisibilityDescriptionHeaterTextCommand(boolean visible) {
			super("setVisibilityDescriptionHeaterText", AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(FaqDialogView mvpView) {
			mvpView.setVisibilityDescriptionHeaterText(visible);
		}
	}
}
