/*
 * Keeps the calls sent to DeviceInfoView as commands, so each attached view gets them at once and
 * a view attached later gets the stored ones replayed. Each interface method wraps its call in a
 * command and passes it to viewCommands.beforeApply so the command's strategy can edit the stored
 * queue. It then forwards the call to every attached view and finishes with afterApply. Progress
 * commands keep only their newest instance in the queue; error, close and reload are held until a
 * view runs them once and are then removed.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DeviceInfoView$$State extends MvpViewState<DeviceInfoView> implements DeviceInfoView {

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // beforeApply runs before the view check, so the command is queued even with no view
        // attached; AddToEndSingleStrategy removes any earlier ShowProgressCommand and appends
        // this one at the end.
        viewCommands.beforeApply(showProgressCommand);

        // With no views the method returns before afterApply, so the queued command waits to be
        // replayed when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (DeviceInfoView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Show and hide are different command classes, so both can sit in the queue: showProgress,
        // hideProgress, showProgress leaves hideProgress then showProgress, and a view attached
        // later ends with progress shown.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceInfoView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(MagicAirApiException e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        // OneExecutionStateStrategy appends this command without removing earlier ones, so two
        // errors raised while no view is attached are both shown on the next view.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceInfoView view : views) {
            view.showError(e);
        }

        // afterApply drops the one-shot command now that the views have run it; it is skipped when
        // no view was attached, which keeps the error for the next view.
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceInfoView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void reload() {
        ReloadCommand reloadCommand = new ReloadCommand();
        viewCommands.beforeApply(reloadCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceInfoView view : views) {
            view.reload();
        }

        viewCommands.afterApply(reloadCommand);
    }

    /**
     * Replays showProgress on a view attached later; the first super argument is the command's tag
     * and the second is the strategy that edits the queue, matching the interface's default.
     */
    public class ShowProgressCommand extends ViewCommand<DeviceInfoView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeviceInfoView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<DeviceInfoView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeviceInfoView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DeviceInfoView> {
        /**
         * Holds the exception so a replay passes the same object the caller sent.
         */
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException e) {
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(DeviceInfoView mvpView) {
            mvpView.showError(e);
        }
    }

    public class CloseCommand extends ViewCommand<DeviceInfoView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeviceInfoView mvpView) {
            mvpView.close();
        }
    }

    public class ReloadCommand extends ViewCommand<DeviceInfoView> {
        ReloadCommand() {
            super("reload", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeviceInfoView mvpView) {
            mvpView.reload();
        }
    }
}
