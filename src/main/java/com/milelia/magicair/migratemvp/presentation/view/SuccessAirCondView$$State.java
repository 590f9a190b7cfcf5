/*
 * Records and relays SuccessAirCondView calls. Both commands use OneExecutionStateStrategy:
 * beforeApply queues the command, the call goes to every attached view, and afterApply removes it.
 * With no view attached the method returns early, so the command waits and runs once when a view
 * attaches.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SuccessAirCondView$$State
        extends MvpViewState<SuccessAirCondView>
        implements SuccessAirCondView {

    @Override
    public void continueAddDevices() {
        ContinueAddDevicesCommand continueAddDevicesCommand = new ContinueAddDevicesCommand();
        viewCommands.beforeApply(continueAddDevicesCommand);

        // Leaving before afterApply keeps the command queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        for (SuccessAirCondView view : views) {
            view.continueAddDevices();
        }

        viewCommands.afterApply(continueAddDevicesCommand);
    }

    @Override
    public void exit() {
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView()) {
            return;
        }

        for (SuccessAirCondView view : views) {
            view.exit();
        }

        viewCommands.afterApply(exitCommand);
    }

    public class ContinueAddDevicesCommand
            extends ViewCommand<SuccessAirCondView> {
        ContinueAddDevicesCommand() {
            // Each call made while detached adds its own command. Two continueAddDevices calls
            // before attach therefore run twice.
            super("continueAddDevices", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SuccessAirCondView mvpView) {
            mvpView.continueAddDevices();
        }
    }

    public class ExitCommand extends ViewCommand<SuccessAirCondView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SuccessAirCondView mvpView) {
            mvpView.exit();
        }
    }
}
