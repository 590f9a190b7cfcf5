/*
 * Records each AddAirCondView call as a ViewCommand in the Moxy command queue and forwards it to
 * every attached view. Each public method builds a command, lets viewCommands apply the command's
 * strategy, and returns early when no view is attached so the command waits in the queue.
 * Otherwise it calls the same method on all views and then runs the after-apply step. Error and
 * exit commands use the one-execution strategy, so they leave the queue once delivered. The
 * progress show and hide commands use add-to-end-single, so only the latest of each kind is
 * replayed to a view that attaches later.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddAirCondView$$State extends MvpViewState<AddAirCondView>
        implements AddAirCondView {

    /**
     * Carries the exception so a queued error can be delivered to a view that attaches after the
     * call.
     */
    public class ShowErrorCommand extends ViewCommand<AddAirCondView> {
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException e) {
            // The tag matches the method name. The strategy class passed here, not the annotation
            // on the interface, decides how the queue treats the command, so the two have to be
            // kept in step.
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(AddAirCondView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ExitCommand extends ViewCommand<AddAirCondView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddAirCondView mvpView) {
            mvpView.exit();
        }
    }

    public class ShowDeviceRestoringProgressCommand extends ViewCommand<AddAirCondView> {
        ShowDeviceRestoringProgressCommand() {
            super("showDeviceRestoringProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddAirCondView mvpView) {
            mvpView.showDeviceRestoringProgress();
        }
    }

    public class HideDeviceRestoringProgressCommand extends ViewCommand<AddAirCondView> {
        HideDeviceRestoringProgressCommand() {
            super("hideDeviceRestoringProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddAirCondView mvpView) {
            mvpView.hideDeviceRestoringProgress();
        }
    }

    @Override
    public void showError(MagicAirApiException e) {
        ShowErrorCommand command = new ShowErrorCommand(e);
        // Queued before the view check so a call made while no view is attached is still replayed
        // later.
        viewCommands.beforeApply(command);

        // Without views the after-apply step is skipped, so a one-execution error stays queued
        // until a view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (AddAirCondView mvpView : views) {
            mvpView.showError(e);
        }

        // For the one-execution strategy this removes the command, so re-attaching a view does not
        // show the same error again.
        viewCommands.afterApply(command);
    }

    @Override
    public void exit() {
        ExitCommand command = new ExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddAirCondView mvpView : views) {
            mvpView.exit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDeviceRestoringProgress() {
        ShowDeviceRestoringProgressCommand command = new ShowDeviceRestoringProgressCommand();
        // Under add-to-end-single any earlier ShowDeviceRestoringProgressCommand is removed first,
        // so the queue holds at most one of them.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddAirCondView mvpView : views) {
            mvpView.showDeviceRestoringProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideDeviceRestoringProgress() {
        HideDeviceRestoringProgressCommand command = new HideDeviceRestoringProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddAirCondView mvpView : views) {
            mvpView.hideDeviceRestoringProgress();
        }

        viewCommands.afterApply(command);
    }
}
