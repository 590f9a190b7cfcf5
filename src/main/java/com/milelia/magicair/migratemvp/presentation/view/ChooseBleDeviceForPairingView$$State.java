/*
 * Queues and forwards every ChooseBleDeviceForPairingView call, including the showError and
 * hideError pair that comes through ErrorMvpView. Each method builds a ViewCommand, passes it to
 * viewCommands.beforeApply so its strategy can update the replay queue, delivers it to every
 * attached view, and finishes with afterApply. goNext, exit, requestPermission and openWebPage use
 * OneExecutionStateStrategy, so each is replayed once to a view that attaches after the call. The
 * device list, the error text and the two permission-rationale calls keep only their latest
 * command. The error pair shares the tag "clear_error", and hideError is queued under
 * ClearStrategy.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;
import com.milelia.magicair.ui.fragments.wizards.DevicePromotion;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ChooseBleDeviceForPairingView$$State extends MvpViewState<ChooseBleDeviceForPairingView> implements ChooseBleDeviceForPairingView {
    @Override
    public void exit()
    {
        ExitCommand exitCommand = new ExitCommand();
        this.viewCommands.beforeApply(exitCommand);

        // Without a view, the exit request waits in the queue and runs when a view next attaches;
        // afterApply then removes it, so it does not repeat.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).exit();
        }

        this.viewCommands.afterApply(exitCommand);
    }


    public void goNext(DevicePromotion device)
    {
        // The chosen device travels inside the command, so a delayed replay still navigates with
        // the same object.
        GoNextCommand goNextCommand = new GoNextCommand(device);
        this.viewCommands.beforeApply(goNextCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).goNext(device);
        }

        this.viewCommands.afterApply(goNextCommand);
    }


    public void hideError() {

        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        // beforeApply hands the queue to ClearStrategy, and the view call itself only happens if a
        // view is attached.
        this.viewCommands.beforeApply(hideErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).hideError();
        }

        this.viewCommands.afterApply(hideErrorCommand);
    }


    public void hidePermissionRationale()
    {
        HidePermissionRationaleCommand hidePermissionRationaleCommand = new HidePermissionRationaleCommand();
        this.viewCommands.beforeApply(hidePermissionRationaleCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).hidePermissionRationale();
        }

        this.viewCommands.afterApply(hidePermissionRationaleCommand);
    }


    public void openWebPage(int url)
    {
        // url is a string resource id, and the view receives it unchanged.
        OpenWebPageCommand openWebPageCommand = new OpenWebPageCommand(url);
        this.viewCommands.beforeApply(openWebPageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).openWebPage(url);
        }

        this.viewCommands.afterApply(openWebPageCommand);
    }


    public void requestPermission()
    {
        RequestPermissionCommand requestPermissionCommand = new RequestPermissionCommand();
        this.viewCommands.beforeApply(requestPermissionCommand);

        // A permission request made while detached is shown once when a view attaches, and
        // afterApply then removes it, so the same request is not asked again on a later reattach.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).requestPermission();
        }

        this.viewCommands.afterApply(requestPermissionCommand);
    }


    public void setAvailableDevices(List<DevicePromotion> devices)
    {
        // Only the newest list is kept for replay. The command stores the list object itself, so
        // changes made to that list later are what replay shows.
        SetAvailableDevicesCommand setAvailableDevicesCommand = new SetAvailableDevicesCommand(devices);
        this.viewCommands.beforeApply(setAvailableDevicesCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).setAvailableDevices(devices);
        }

        this.viewCommands.afterApply(setAvailableDevicesCommand);
    }


    public void showError(String error)
    {
        // AddToEndSingleStrategy replaces any earlier queued showError and moves this one to the
        // end, so replay shows only the latest message.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }


    public void showPermissionRationale()
    {
        // Show and hide rationale are separate commands under AddToEndSingleStrategy, so both can
        // sit in the queue at once. Replay runs them in queue order, so whichever was called last
        // wins: show then hide replays as [show, hide] and ends hidden.
        ShowPermissionRationaleCommand showPermissionRationaleCommand = new ShowPermissionRationaleCommand();
        this.viewCommands.beforeApply(showPermissionRationaleCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            ((ChooseBleDeviceForPairingView) iterator.next()).showPermissionRationale();
        }

        this.viewCommands.afterApply(showPermissionRationaleCommand);
    }

    public class HideErrorCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        HideErrorCommand() {
            // This command carries the tag "clear_error", the same tag ShowErrorCommand uses, and
            // ClearStrategy handles its place in the queue.
            super("clear_error", ClearStrategy.class);
        }

        /**
         * Replay calls apply for a queued command when a view attaches, which repeats the original
         * call on that view.
         */
        public void apply(ChooseBleDeviceForPairingView viewInstance)
        {
            viewInstance.hideError();
        }
    }


    public class ShowErrorCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        public final String error;


        ShowErrorCommand(String error)
        {
            // The tag here is "clear_error" rather than the method name, matching the one
            // HideErrorCommand uses.
            super("clear_error", AddToEndSingleStrategy.class);
            this.error = error;
        }


        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.showError(this.error);
        }
    }


    public class ExitCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.exit();
        }
    }


    public class OpenWebPageCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        /**
         * Holds the string resource id that was passed as url.
         */
        public final int openUrl;

        OpenWebPageCommand(int openUrl) {
            super("openWebPage", OneExecutionStateStrategy.class);
            this.openUrl = openUrl;
        }

        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.openWebPage(this.openUrl);
        }
    }


    public class GoNextCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        public final DevicePromotion device;


        GoNextCommand(DevicePromotion device)
        {
            // Like exit, goNext leaves the queue after its first delivery, so a reattached view
            // does not navigate twice.
            super("goNext", OneExecutionStateStrategy.class);
            this.device = device;
        }


        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.goNext(this.device);
        }
    }


    public class SetAvailableDevicesCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        public final List<DevicePromotion> devices;


        SetAvailableDevicesCommand(List<DevicePromotion> devices)
        {
            super("setAvailableDevices", AddToEndSingleStrategy.class);
            this.devices = devices;
        }


        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.setAvailableDevices(this.devices);
        }
    }


    public class RequestPermissionCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        RequestPermissionCommand() {
            super("requestPermission", OneExecutionStateStrategy.class);
        }

        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.requestPermission();
        }
    }


    public class HidePermissionRationaleCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        HidePermissionRationaleCommand() {
            // Each rationale command keeps only its own latest instance, so repeated hide calls
            // still leave one entry.
            super("hidePermissionRationale", AddToEndSingleStrategy.class);
        }

        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.hidePermissionRationale();
        }
    }


    public class ShowPermissionRationaleCommand extends ViewCommand<ChooseBleDeviceForPairingView> {
        ShowPermissionRationaleCommand() {
            super("showPermissionRationale", AddToEndSingleStrategy.class);
        }

        public void apply(ChooseBleDeviceForPairingView viewInstance) {
            viewInstance.showPermissionRationale();
        }
    }
}
