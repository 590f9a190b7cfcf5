/*
 * Keeps and forwards FindBleDeviceView calls, including the progress and error calls inherited
 * from ProgressErrorMvpView, so that a view attaching later receives the current screen state.
 * Each override builds a command and passes it to viewCommands.beforeApply, then returns early if
 * no view is attached; otherwise it calls every attached view and then afterApply. Progress and
 * error are handled as pairs: the show and hide commands share the tags "clear_progress" and
 * "clear_error", with hide using ClearStrategy and show using AddToEndSingleStrategy. nextScreen
 * and rollback use SkipStrategy, so they are never queued.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class FindBleDeviceView$$State extends MvpViewState<FindBleDeviceView> implements FindBleDeviceView {

    @Override
    public void hideBackButton() {
        HideBackButtonCommand hideBackButtonCommand = new HideBackButtonCommand();
        viewCommands.beforeApply(hideBackButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.hideBackButton();
        }

        viewCommands.afterApply(hideBackButtonCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        // hideError goes through ClearStrategy rather than AddToEndSingleStrategy. Its effect on
        // the queue comes from that strategy, which receives the "clear_error" tag that
        // ShowErrorCommand also carries.
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void nextScreen() {
        NextScreenCommand nextScreenCommand = new NextScreenCommand();
        // With SkipStrategy, beforeApply leaves the queue untouched. If no view is attached at
        // this moment, the navigation is lost rather than replayed on attach.
        viewCommands.beforeApply(nextScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.nextScreen();
        }

        viewCommands.afterApply(nextScreenCommand);
    }

    @Override
    public void rollback() {
        RollbackCommand rollbackCommand = new RollbackCommand();
        // Same as nextScreen: rollback reaches only the views attached right now.
        viewCommands.beforeApply(rollbackCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.rollback();
        }

        viewCommands.afterApply(rollbackCommand);
    }

    @Override
    public void setDevice(DeviceShortInfo deviceShortInfo) {
        SetDeviceCommand setDeviceCommand = new SetDeviceCommand(deviceShortInfo);
        viewCommands.beforeApply(setDeviceCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.setDevice(deviceShortInfo);
        }

        viewCommands.afterApply(setDeviceCommand);
    }

    @Override
    public void setTime(int time, int totalTime) {
        // Both numbers travel in one command. Example: setTime(5, 30) followed by setTime(4, 30)
        // leaves only the (4, 30) command queued, so a view attaching later shows the latest pair.
        SetTimeCommand setTimeCommand = new SetTimeCommand(time, totalTime);
        viewCommands.beforeApply(setTimeCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.setTime(time, totalTime);
        }

        viewCommands.afterApply(setTimeCommand);
    }

    @Override
    public void showBackButton() {
        ShowBackButtonCommand showBackButtonCommand = new ShowBackButtonCommand();
        viewCommands.beforeApply(showBackButtonCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.showBackButton();
        }

        viewCommands.afterApply(showBackButtonCommand);
    }

    @Override
    public void showError(String error) {
        // showError is queued under AddToEndSingleStrategy, so only the latest error text is kept.
        // A later showError replaces the older command.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FindBleDeviceView findBleDeviceView : views) {
            findBleDeviceView.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Tagged "clear_error" like ShowErrorCommand, so the pair share one tag. How it changes the
     * queue is decided by ClearStrategy.
     */
    public class HideErrorCommand extends ViewCommand<FindBleDeviceView> {
        HideErrorCommand() {
            super("clear_error", ClearStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.hideError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<FindBleDeviceView> {
        /**
         * Error text exactly as passed to showError, replayed unchanged on restore.
         */
        public final String error;

        ShowErrorCommand(String error) {
            super("clear_error", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.showError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<FindBleDeviceView> {
        HideProgressCommand() {
            super("clear_progress", ClearStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.hideProgress();
        }
    }

    /**
     * Carries the same "clear_progress" tag as HideProgressCommand. AddToEndSingleStrategy matches
     * earlier commands by class, so repeated showProgress calls leave a single queued command.
     */
    public class ShowProgressCommand extends ViewCommand<FindBleDeviceView> {
        ShowProgressCommand() {
            super("clear_progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.showProgress();
        }
    }

    /**
     * apply mirrors the direct call. With SkipStrategy this command is never stored, so a restore
     * never reaches it.
     */
    public class RollbackCommand extends ViewCommand<FindBleDeviceView> {
        RollbackCommand() {
            super("rollback", SkipStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.rollback();
        }
    }

    public class NextScreenCommand extends ViewCommand<FindBleDeviceView> {
        NextScreenCommand() {
            super("nextScreen", SkipStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.nextScreen();
        }
    }

    /**
     * hideBackButton and showBackButton are separate classes, so a call to one does not remove the
     * other from the queue. Example: hide, show, hide leaves [show, hide], and the replay ends
     * with the button hidden.
     */
    public class HideBackButtonCommand extends ViewCommand<FindBleDeviceView> {
        HideBackButtonCommand() {
            super("hideBackButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.hideBackButton();
        }
    }

    public class ShowBackButtonCommand extends ViewCommand<FindBleDeviceView> {
        ShowBackButtonCommand() {
            super("showBackButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.showBackButton();
        }
    }

    public class SetDeviceCommand extends ViewCommand<FindBleDeviceView> {
        public final DeviceShortInfo deviceShortInfo;

        SetDeviceCommand(DeviceShortInfo deviceShortInfo) {
            super("setDevice", AddToEndSingleStrategy.class);
            this.deviceShortInfo = deviceShortInfo;
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.setDevice(deviceShortInfo);
        }
    }

    public class SetTimeCommand extends ViewCommand<FindBleDeviceView> {
        /**
         * Current time and total time are stored together so that a replay restores both.
         */
        public final int time;
        public final int totalTime;

        SetTimeCommand(int time, int totalTime) {
            super("setTime", AddToEndSingleStrategy.class);
            this.time = time;
            this.totalTime = totalTime;
        }

        @Override
        public void apply(FindBleDeviceView view) {
            view.setTime(time, totalTime);
        }
    }
}
