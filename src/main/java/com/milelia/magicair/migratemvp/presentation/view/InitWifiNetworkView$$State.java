/*
 * Relays each InitWifiNetworkView call from a presenter to every attached view, and records it as
 * a Moxy ViewCommand so a view that attaches later can be brought to the same state. Each
 * interface method builds its command and passes it through the shared viewCommands queue's
 * beforeApply. It then calls the same method on all views and finally calls afterApply. The
 * command's strategy decides what the queue keeps: repeatable UI state replaces its older copy,
 * while one-shot actions such as navigation, dialogs and permission prompts are dropped once a
 * view has received them.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set, the viewCommands queue and hasNotView all come from MvpViewState, and every
 * method below relies on them.
 */
public class InitWifiNetworkView$$State extends MvpViewState<InitWifiNetworkView> implements InitWifiNetworkView {



    /**
     * Under the add-to-end-single strategy the queue holds at most one SSID fill, the most recent
     * one, so a reattached view shows the newest SSID rather than every earlier one.
     */
    public class FillCurrentWifiSSIDCommand extends ViewCommand<InitWifiNetworkView> {
        /**
         * The SSID is stored on the command because apply may run long after the original call,
         * when the queue is replayed to a newly attached view.
         */
        public final String ssid;

        FillCurrentWifiSSIDCommand(String ssid) {
            // The first argument is the command's tag; the second is the strategy class the queue
            // consults in beforeApply and afterApply.
            super("fillCurrentWifiSSID", AddToEndSingleStrategy.class);
            this.ssid = ssid;
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.fillCurrentWifiSSID(ssid);
        }
    }


    /**
     * This command and the permission-required command are separate kinds, so both can sit in the
     * queue at once, and whichever was called last is replayed last and wins on screen.
     */
    public class ChooseAnotherNetworkStateCommand extends ViewCommand<InitWifiNetworkView> {
        ChooseAnotherNetworkStateCommand() {
            super("chooseAnotherNetworkState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.chooseAnotherNetworkState();
        }
    }

    public class PermissionRequiredStateCommand extends ViewCommand<InitWifiNetworkView> {
        PermissionRequiredStateCommand() {
            super("permissionRequiredState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.permissionRequiredState();
        }
    }

    /**
     * Show and hide are separate kinds, so order matters: showProgress, hideProgress, showProgress
     * leaves the queue as [hide, show], and a view attached afterwards replays hide then show and
     * ends with progress visible.
     */
    public class HideProgressCommand extends ViewCommand<InitWifiNetworkView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Under the one-execution strategy the command is kept only until a view has received it, so a
     * view that reattaches is not sent to the scan screen again.
     */
    public class OpenScanWiFiNetworksScreenCommand extends ViewCommand<InitWifiNetworkView> {
        OpenScanWiFiNetworksScreenCommand() {
            super("openScanWiFiNetworksScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.openScanWiFiNetworksScreen();
        }
    }

    public class GoToNextScreenCommand extends ViewCommand<InitWifiNetworkView> {
        GoToNextScreenCommand() {
            super("goToNextScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.goToNextScreen();
        }
    }

    public class ShowProgressCommand extends ViewCommand<InitWifiNetworkView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * The permission prompt is one-shot, so it is not re-triggered each time the view is
     * recreated; the lasting UI comes from permissionRequiredState instead.
     */
    public class RequestPermissionCommand extends ViewCommand<InitWifiNetworkView> {
        RequestPermissionCommand() {
            super("requestPermission", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.requestPermission();
        }
    }

    public class OpenXiaomiWiFiPreferencesCommand extends ViewCommand<InitWifiNetworkView> {
        OpenXiaomiWiFiPreferencesCommand() {
            super("openXiaomiWiFiPreferences", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.openXiaomiWiFiPreferences();
        }
    }

    public class HideBackButtonCommand extends ViewCommand<InitWifiNetworkView> {
        HideBackButtonCommand() {
            super("hideBackButton", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.hideBackButton();
        }
    }

    /**
     * The password is held in this command only until a view receives it; after that the queue
     * drops it, so a recreated view does not get the field refilled from the queue.
     */
    public class FillPasswordCommand extends ViewCommand<InitWifiNetworkView> {
        public final String password;

        FillPasswordCommand(String password) {
            super("fillPassword", OneExecutionStateStrategy.class);
            this.password = password;
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.fillPassword(password);
        }
    }

    public class ClearPasswordFieldCommand extends ViewCommand<InitWifiNetworkView> {
        ClearPasswordFieldCommand() {
            super("clearPasswordField", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.clearPasswordField();
        }
    }

    public class SetVisibilityOfXioamiHelpTextCommand extends ViewCommand<InitWifiNetworkView> {
        public final boolean visible;

        SetVisibilityOfXioamiHelpTextCommand(boolean visible) {
            super("setVisibilityOfXioamiHelpText", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.setVisibilityOfXioamiHelpText(visible);
        }
    }

    public class ShowIsFreeWiFiDialogCommand extends ViewCommand<InitWifiNetworkView> {
        ShowIsFreeWiFiDialogCommand() {
            super("showIsFreeWiFiDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.showIsFreeWiFiDialog();
        }
    }

    public class SetPasswordFieldHintTextCommand extends ViewCommand<InitWifiNetworkView> {
        public final int text;

        SetPasswordFieldHintTextCommand(int text) {
            super("setPasswordFieldHintText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.setPasswordFieldHintText(text);
        }
    }

    public class SetEnablingOfPasswordFieldCommand extends ViewCommand<InitWifiNetworkView> {
        public final boolean enable;

        SetEnablingOfPasswordFieldCommand(boolean enable) {
            super("setEnablingOfPasswordField", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.setEnablingOfPasswordField(enable);
        }
    }

    /**
     * Only the latest enable flag survives in the queue: calling with true and then false leaves
     * just the false command, so a reattached view gets a disabled button.
     */
    public class SetEnablingOfNextBtnCommand extends ViewCommand<InitWifiNetworkView> {
        public final boolean enable;

        SetEnablingOfNextBtnCommand(boolean enable) {
            super("setEnablingOfNextBtn", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(InitWifiNetworkView mvpView) {
            mvpView.setEnablingOfNextBtn(enable);
        }
    }



    @Override
    public void fillCurrentWifiSSID(String ssid) {
        FillCurrentWifiSSIDCommand command = new FillCurrentWifiSSIDCommand(ssid);
        // Queueing comes first so the strategy records the command even when no view is attached.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, so a one-shot command stays
        // queued and runs once when a view next attaches.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly with the same argument rather than through the
        // command's apply.
        for (InitWifiNetworkView view : views) {
            view.fillCurrentWifiSSID(ssid);
        }
        // afterApply lets the strategy finish: one-execution commands are removed from the queue
        // here, while add-to-end-single ones remain for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void chooseAnotherNetworkState() {
        ChooseAnotherNetworkStateCommand command = new ChooseAnotherNetworkStateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.chooseAnotherNetworkState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void permissionRequiredState() {
        PermissionRequiredStateCommand command = new PermissionRequiredStateCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.permissionRequiredState();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openScanWiFiNetworksScreen() {
        OpenScanWiFiNetworksScreenCommand command = new OpenScanWiFiNetworksScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.openScanWiFiNetworksScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void goToNextScreen() {
        GoToNextScreenCommand command = new GoToNextScreenCommand();
        // Navigation asked for while no view is attached waits in the queue and fires on the next
        // attach; once delivered it is removed, so it happens only once.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.goToNextScreen();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.showProgress();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void requestPermission() {
        RequestPermissionCommand command = new RequestPermissionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.requestPermission();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openXiaomiWiFiPreferences() {
        OpenXiaomiWiFiPreferencesCommand command = new OpenXiaomiWiFiPreferencesCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.openXiaomiWiFiPreferences();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideBackButton() {
        HideBackButtonCommand command = new HideBackButtonCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.hideBackButton();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void fillPassword(String password) {
        // The password reaches every attached view now, and the queued copy is removed by
        // afterApply right after.
        FillPasswordCommand command = new FillPasswordCommand(password);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.fillPassword(password);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearPasswordField() {
        ClearPasswordFieldCommand command = new ClearPasswordFieldCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.clearPasswordField();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setVisibilityOfXioamiHelpText(boolean visibilityOfXioamiHelpText) {
        SetVisibilityOfXioamiHelpTextCommand command = new SetVisibilityOfXioamiHelpTextCommand(visibilityOfXioamiHelpText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.setVisibilityOfXioamiHelpText(visibilityOfXioamiHelpText);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showIsFreeWiFiDialog() {
        ShowIsFreeWiFiDialogCommand command = new ShowIsFreeWiFiDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.showIsFreeWiFiDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setPasswordFieldHintText(int passwordFieldHintTextId) {
        // The resource id is passed through unchanged and stored as the command's text field for
        // replay.
        SetPasswordFieldHintTextCommand command = new SetPasswordFieldHintTextCommand(passwordFieldHintTextId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.setPasswordFieldHintText(passwordFieldHintTextId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEnablingOfPasswordField(boolean doEnable) {
        // A later call with the opposite flag replaces this command in the queue, so replay
        // applies only the final enabled state.
        SetEnablingOfPasswordFieldCommand command = new SetEnablingOfPasswordFieldCommand(doEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.setEnablingOfPasswordField(doEnable);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEnablingOfNextBtn(boolean doEnable) {
        SetEnablingOfNextBtnCommand command = new SetEnablingOfNextBtnCommand(doEnable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (InitWifiNetworkView view : views) {
            view.setEnablingOfNextBtn(doEnable);
        }
        viewCommands.afterApply(command);
    }
}
