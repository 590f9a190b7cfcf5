/*
 * Implements DetectOffSignalAirConditioningView as a Moxy view state. Each call is wrapped in a
 * command, its strategy updates the shared viewCommands queue, and the call goes to every attached
 * view before afterApply runs. Only setProgress uses add-to-end-single, so the latest progress
 * pair is the one call restored to a view that attaches later. Showing the error, hiding it and
 * opening the retry dialog each run once, and next is never queued.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DetectOffSignalAirConditioningView$$State extends MvpViewState<DetectOffSignalAirConditioningView> implements DetectOffSignalAirConditioningView {
    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        viewCommands.beforeApply(hideErrorCommand);

        // Returning here keeps a queued hideError until a view attaches. Both error commands are
        // one-execution, so a showError and then a hideError made while no view is attached are
        // replayed in that order.
        if (hasNotView()) {
            return;
        }

        for (DetectOffSignalAirConditioningView view : views) {
            view.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        viewCommands.beforeApply(nextCommand);

        // A next call made with no view attached is dropped, because the skip strategy never adds
        // it to the queue.
        if (hasNotView()) {
            return;
        }

        for (DetectOffSignalAirConditioningView view : views) {
            view.next();
        }

        viewCommands.afterApply(nextCommand);
    }

    @Override
    public void openRetryConfirmationDialog() {
        OpenRetryConfirmationDialogCommand openRetryConfirmationDialogCommand = new OpenRetryConfirmationDialogCommand();
        viewCommands.beforeApply(openRetryConfirmationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (DetectOffSignalAirConditioningView view : views) {
            view.openRetryConfirmationDialog();
        }

        viewCommands.afterApply(openRetryConfirmationDialogCommand);
    }

    @Override
    public void setProgress(int currentTime, int totalTime) {
        SetProgressCommand setProgressCommand = new SetProgressCommand(currentTime, totalTime);
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DetectOffSignalAirConditioningView view : views) {
            view.setProgress(currentTime, totalTime);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void showError(MagicAirApiException throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (DetectOffSignalAirConditioningView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The retry dialog opens once per call and is not reopened for a recreated view.
     */
    public class OpenRetryConfirmationDialogCommand extends ViewCommand<DetectOffSignalAirConditioningView> {
        OpenRetryConfirmationDialogCommand() {
            super("openRetryConfirmationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetectOffSignalAirConditioningView mvpView) {
            mvpView.openRetryConfirmationDialog();
        }
    }

    /**
     * hideError runs once. It does not remove a queued ShowErrorCommand, because one-execution
     * only adds the incoming command.
     */
    public class HideErrorCommand extends ViewCommand<DetectOffSignalAirConditioningView> {
        HideErrorCommand() {
            super("hideError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetectOffSignalAirConditioningView mvpView) {
            mvpView.hideError();
        }
    }

    /**
     * Keeps the exception object itself, so the view can read it when the command is replayed
     * after attaching.
     */
    public class ShowErrorCommand extends ViewCommand<DetectOffSignalAirConditioningView> {
        public final MagicAirApiException throwable;

        ShowErrorCommand(MagicAirApiException throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(DetectOffSignalAirConditioningView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class NextCommand extends ViewCommand<DetectOffSignalAirConditioningView> {
        NextCommand() {
            super("next", SkipStrategy.class);
        }

        @Override
        public void apply(DetectOffSignalAirConditioningView mvpView) {
            mvpView.next();
        }
    }

    /**
     * Each new progress call replaces the previous one in the queue. For example, calls with 5 of
     * 30 and then 6 of 30 leave only the 6 of 30 command to replay.
     */
    public class SetProgressCommand extends ViewCommand<DetectOffSignalAirConditioningView> {
        public final int currentTime;
        public final int totalTime;

        SetProgressCommand(int currentTime, int totalTime) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.currentTime = currentTime;
            this.totalTime = totalTime;
        }

        @Override
        public void apply(DetectOffSignalAirConditioningView mvpView) {
            mvpView.setProgress(currentTime, totalTime);
        }
    }
}
