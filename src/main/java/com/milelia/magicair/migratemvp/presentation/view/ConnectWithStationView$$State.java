/*
 * Implements ConnectWithStationView as a Moxy view state: each call becomes a command, its
 * strategy updates the shared viewCommands queue, and the call goes to every attached view. Three
 * strategies decide what reaches views that attach later. Add-to-end-single keeps the latest
 * command of each class. One-execution keeps a command only until it has run once. Skip never
 * queues at all. So stage, timer, debug text and error view are restored on reattach, while
 * navigation and permission prompts are not repeated.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ConnectWithStationView$$State extends MvpViewState<ConnectWithStationView> implements ConnectWithStationView {
    @Override
    public void fillDebugInfo(String info) {
        FillDebugInfoCommand fillDebugInfoCommand = new FillDebugInfoCommand(info);
        viewCommands.beforeApply(fillDebugInfoCommand);

        // With no view attached the method returns right after queueing, and the view receives
        // whatever the strategy kept once it attaches.
        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.fillDebugInfo(info);
        }

        viewCommands.afterApply(fillDebugInfoCommand);
    }

    @Override
    public void fillStage(int resId) {
        FillStageCommand fillStageCommand = new FillStageCommand(resId);
        viewCommands.beforeApply(fillStageCommand);

        // Every method repeats this sequence of queueing, checking for a view, forwarding and
        // calling afterApply; only the command type and its arguments differ.
        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.fillStage(resId);
        }

        viewCommands.afterApply(fillStageCommand);
    }

    @Override
    public void nextScreen() {
        NextScreenCommand nextScreenCommand = new NextScreenCommand();
        viewCommands.beforeApply(nextScreenCommand);

        // The skip strategy adds nothing in beforeApply, so a nextScreen call made while no view
        // is attached is lost rather than delivered later.
        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.nextScreen();
        }

        viewCommands.afterApply(nextScreenCommand);
    }

    @Override
    public void openFailureScreen() {
        OpenFailureScreenCommand openFailureScreenCommand = new OpenFailureScreenCommand();
        viewCommands.beforeApply(openFailureScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.openFailureScreen();
        }

        viewCommands.afterApply(openFailureScreenCommand);
    }

    @Override
    public void openRetryScreen() {
        OpenRetryScreenCommand openRetryScreenCommand = new OpenRetryScreenCommand();
        viewCommands.beforeApply(openRetryScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.openRetryScreen();
        }

        viewCommands.afterApply(openRetryScreenCommand);
    }

    @Override
    public void requestPermission() {
        RequestPermissionCommand requestPermissionCommand = new RequestPermissionCommand();
        viewCommands.beforeApply(requestPermissionCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.requestPermission();
        }

        viewCommands.afterApply(requestPermissionCommand);
    }

    @Override
    public void setTime(int currentTime, int endTime) {
        SetTimeCommand setTimeCommand = new SetTimeCommand(currentTime, endTime);
        viewCommands.beforeApply(setTimeCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.setTime(currentTime, endTime);
        }

        viewCommands.afterApply(setTimeCommand);
    }

    @Override
    public void showErrorView(boolean baseStationAlreadyInitialized) {
        ShowErrorViewCommand showErrorViewCommand = new ShowErrorViewCommand(baseStationAlreadyInitialized);
        viewCommands.beforeApply(showErrorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.showErrorView(baseStationAlreadyInitialized);
        }

        viewCommands.afterApply(showErrorViewCommand);
    }

    @Override
    public void showPermissionExplanationDialog() {
        ShowPermissionExplanationDialogCommand showPermissionExplanationDialogCommand = new ShowPermissionExplanationDialogCommand();
        viewCommands.beforeApply(showPermissionExplanationDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ConnectWithStationView view : views) {
            view.showPermissionExplanationDialog();
        }

        viewCommands.afterApply(showPermissionExplanationDialogCommand);
    }

    /**
     * With one-execution, the command waits in the queue if no view is attached and runs on the
     * first attach. It is then removed, so a recreated view does not open the failure screen
     * again.
     */
    public class OpenFailureScreenCommand extends ViewCommand<ConnectWithStationView> {
        OpenFailureScreenCommand() {
            super("openFailureScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.openFailureScreen();
        }
    }

    public class ShowPermissionExplanationDialogCommand extends ViewCommand<ConnectWithStationView> {
        ShowPermissionExplanationDialogCommand() {
            super("showPermissionExplanationDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.showPermissionExplanationDialog();
        }
    }

    /**
     * Holds the string resource id given to fillStage. Replacing by class means only the newest
     * stage is replayed; for example, three stage calls leave just the third.
     */
    public class FillStageCommand extends ViewCommand<ConnectWithStationView> {
        public final int text;

        FillStageCommand(int text) {
            super("fillStage", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.fillStage(text);
        }
    }

    /**
     * Only the latest debug text is kept for replay, because each new command of this class
     * removes the previous one.
     */
    public class FillDebugInfoCommand extends ViewCommand<ConnectWithStationView> {
        public final String info;

        FillDebugInfoCommand(String info) {
            super("fillDebugInfo", AddToEndSingleStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.fillDebugInfo(info);
        }
    }

    /**
     * Like the failure screen, a permission request queued while no view is attached is delivered
     * once on attach and not again.
     */
    public class RequestPermissionCommand extends ViewCommand<ConnectWithStationView> {
        RequestPermissionCommand() {
            super("requestPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.requestPermission();
        }
    }

    /**
     * With skip, a retry screen request is seen only by views attached at the moment of the call
     * and is never replayed.
     */
    public class OpenRetryScreenCommand extends ViewCommand<ConnectWithStationView> {
        OpenRetryScreenCommand() {
            super("openRetryScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.openRetryScreen();
        }
    }

    public class NextScreenCommand extends ViewCommand<ConnectWithStationView> {
        NextScreenCommand() {
            super("nextScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.nextScreen();
        }
    }

    /**
     * The flag passed to showErrorView is replayed with the error view, so a reattached view gets
     * the same value as the last call.
     */
    public class ShowErrorViewCommand extends ViewCommand<ConnectWithStationView> {
        public final boolean baseStationAlreadyInitialized;

        ShowErrorViewCommand(boolean baseStationAlreadyInitialized) {
            super("showErrorView", AddToEndSingleStrategy.class);
            this.baseStationAlreadyInitialized = baseStationAlreadyInitialized;
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.showErrorView(baseStationAlreadyInitialized);
        }
    }

    /**
     * Stores both time values together so a replayed setTime restores the same pair. For example,
     * a call with 10 and 60 followed by one with 20 and 60 leaves only the 20 and 60 command.
     */
    public class SetTimeCommand extends ViewCommand<ConnectWithStationView> {
        public final int time;
        public final int totalTime;

        SetTimeCommand(int time, int totalTime) {
            super("setTime", AddToEndSingleStrategy.class);
            this.time = time;
            this.totalTime = totalTime;
        }

        @Override
        public void apply(ConnectWithStationView mvpView) {
            mvpView.setTime(time, totalTime);
        }
    }
}
