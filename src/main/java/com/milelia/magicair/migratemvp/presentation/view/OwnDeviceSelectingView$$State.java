/*
 * Records each call a presenter makes on OwnDeviceSelectingView as a Moxy command, then forwards
 * the call to every attached view. Every public method runs the same steps in the same order.
 * First it builds a command holding the arguments. Then beforeApply on viewCommands applies that
 * command's strategy to the queue. If no view is attached it returns early. Otherwise it calls
 * each attached view and finally runs afterApply. Each nested command class fixes a tag and a
 * strategy, and apply replays the same call on a view that attaches later. The queue inside
 * viewCommands is therefore the state that all methods share.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.OwnDevice;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The class implements the view interface itself, so a presenter can call it in place of a real
 * view. The views collection and the viewCommands queue are inherited from MvpViewState, which
 * uses this queue to bring a newly attached view up to date.
 */
public class OwnDeviceSelectingView$$State extends moxy.viewstate.MvpViewState<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> implements com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView {
    @Override
    public void close()
    {
        // The command is built before the attached-view check, so a call made while the screen is
        // detached is still recorded and can be replayed later.
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.CloseCommand close_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.CloseCommand();
        // Under OneExecutionStateStrategy, beforeApply appends the command, and afterApply below
        // removes it once a view has run it. A close is therefore delivered exactly once, either
        // now or on the next attach.
        viewCommands.beforeApply(close_commands);

        // With no view attached the method stops here. The command stays queued and afterApply is
        // skipped, which is what keeps a one-shot command pending for the next view.
        if (hasNotView()) { return; }

        // More than one view can be attached to the same state object, and each one receives the
        // call in iteration order.
        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.close();
        }

        // This runs only after every attached view has handled the call. If a view throws,
        // afterApply is not reached and the command stays in the queue.
        viewCommands.afterApply(close_commands);
    }

    /**
     * The tag "close" and OneExecutionStateStrategy match the annotation on the interface method.
     * When a view attaches, apply replays close on it.
     */
    public class CloseCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.close();
        }
    }
    @Override
    public void hideDeviceDeletingProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.HideDeviceDeletingProgressCommand hideDeviceDeletingProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.HideDeviceDeletingProgressCommand();
        // AddToEndSingleStrategy first drops any queued command tagged hideDeviceDeletingProgress,
        // then appends this one, so at most one hide-deleting entry is ever queued.
        viewCommands.beforeApply(hideDeviceDeletingProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.hideDeviceDeletingProgress();
        }

        // For AddToEndSingleStrategy, afterApply leaves the queue alone, so this command is
        // replayed on every later attach.
        viewCommands.afterApply(hideDeviceDeletingProgress_commands);
    }

    /**
     * Its tag differs from ShowDeviceDeletingProgressCommand's, so a show command and a hide
     * command can both sit in the queue; their relative order decides the end result on replay.
     */
    public class HideDeviceDeletingProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        HideDeviceDeletingProgressCommand() {
            super("hideDeviceDeletingProgress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.hideDeviceDeletingProgress();
        }
    }
    @Override
    public void hideDeviceLoadingProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.HideDeviceLoadingProgressCommand hideDeviceLoadingProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.HideDeviceLoadingProgressCommand();
        // Same replacement rule, keyed by the tag hideDeviceLoadingProgress. This is independent
        // of the deleting and selecting progress pairs.
        viewCommands.beforeApply(hideDeviceLoadingProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.hideDeviceLoadingProgress();
        }

        viewCommands.afterApply(hideDeviceLoadingProgress_commands);
    }

    public class HideDeviceLoadingProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        HideDeviceLoadingProgressCommand() {
            super("hideDeviceLoadingProgress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.hideDeviceLoadingProgress();
        }
    }
    @Override
    public void hideDeviceSelectingProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.HideDeviceSelectingProgressCommand hideDeviceSelectingProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.HideDeviceSelectingProgressCommand();
        // Keeps one hide-selecting entry. A later showDeviceSelectingProgress does not remove it,
        // because that command carries a different tag.
        viewCommands.beforeApply(hideDeviceSelectingProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.hideDeviceSelectingProgress();
        }

        viewCommands.afterApply(hideDeviceSelectingProgress_commands);
    }

    public class HideDeviceSelectingProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        HideDeviceSelectingProgressCommand() {
            super("hideDeviceSelectingProgress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.hideDeviceSelectingProgress();
        }
    }
    @Override
    public void openOwnDeviceAddingWizard(String parentDeviceGuid)
    {
        // parentDeviceGuid is stored in the command so that a view attaching later receives the
        // same value. A null is passed through unchanged.
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.OpenOwnDeviceAddingWizardCommand openOwnDeviceAddingWizard_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.OpenOwnDeviceAddingWizardCommand(parentDeviceGuid);
        viewCommands.beforeApply(openOwnDeviceAddingWizard_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.openOwnDeviceAddingWizard(parentDeviceGuid);
        }

        // Removes the one-shot command after delivery, so a reattaching view does not open the
        // wizard a second time.
        viewCommands.afterApply(openOwnDeviceAddingWizard_commands);
    }

    public class OpenOwnDeviceAddingWizardCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        /**
         * This field is public and final, so the queued value can be read but never reassigned
         * after construction.
         */
        public final String parentDeviceGuid;

        OpenOwnDeviceAddingWizardCommand(String parentDeviceGuid) {
            super("openOwnDeviceAddingWizard", OneExecutionStateStrategy.class);

            this.parentDeviceGuid = parentDeviceGuid;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.openOwnDeviceAddingWizard(parentDeviceGuid);
        }
    }
    @Override
    public void setOwnDevices(java.util.List<OwnDevice> devices)
    {
        // The command keeps the exact list reference the caller passed. If the caller changes that
        // list later, the change is visible when the command is replayed.
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.SetOwnDevicesCommand setOwnDevices_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.SetOwnDevicesCommand(devices);
        // Only the newest list stays queued: any earlier setOwnDevices command is dropped before
        // this one is appended.
        viewCommands.beforeApply(setOwnDevices_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.setOwnDevices(devices);
        }

        viewCommands.afterApply(setOwnDevices_commands);
    }

    public class SetOwnDevicesCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        public final java.util.List<OwnDevice> devices;

        SetOwnDevicesCommand(java.util.List<OwnDevice> devices) {
            super("setOwnDevices", AddToEndSingleStrategy.class);

            // The constructor assigns the reference without copying it.
            this.devices = devices;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.setOwnDevices(devices);
        }
    }
    @Override
    public void setSelectedOwnDevice(OwnDevice device)
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.SetSelectedOwnDeviceCommand setSelectedOwnDevice_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.SetSelectedOwnDeviceCommand(device);
        // Only the last selected device is kept for replay. For example, selecting device A and
        // then device B while detached leaves a single command holding B.
        viewCommands.beforeApply(setSelectedOwnDevice_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.setSelectedOwnDevice(device);
        }

        viewCommands.afterApply(setSelectedOwnDevice_commands);
    }

    public class SetSelectedOwnDeviceCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        public final OwnDevice device;

        SetSelectedOwnDeviceCommand(OwnDevice device) {
            super("setSelectedOwnDevice", AddToEndSingleStrategy.class);

            this.device = device;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.setSelectedOwnDevice(device);
        }
    }
    @Override
    public void showDeviceDeletingConfirmation(OwnDevice deviceForRemove)
    {
        // The argument deviceForRemove is stored in the command's field named device.
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceDeletingConfirmationCommand showDeviceDeletingConfirmation_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceDeletingConfirmationCommand(deviceForRemove);
        // This is a one-shot command. A confirmation requested while detached is shown once on the
        // next attach and then removed by afterApply.
        viewCommands.beforeApply(showDeviceDeletingConfirmation_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.showDeviceDeletingConfirmation(deviceForRemove);
        }

        viewCommands.afterApply(showDeviceDeletingConfirmation_commands);
    }

    public class ShowDeviceDeletingConfirmationCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        public final OwnDevice device;

        ShowDeviceDeletingConfirmationCommand(OwnDevice device) {
            super("showDeviceDeletingConfirmation", OneExecutionStateStrategy.class);

            this.device = device;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.showDeviceDeletingConfirmation(device);
        }
    }
    @Override
    public void showDeviceDeletingProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceDeletingProgressCommand showDeviceDeletingProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceDeletingProgressCommand();
        // Example with no view attached: showDeviceDeletingProgress, then
        // hideDeviceDeletingProgress leaves the queue as [show, hide], so a replay ends with
        // progress hidden. A further show call removes the old show and appends the new one,
        // giving [hide, show], so the replay ends with progress shown.
        viewCommands.beforeApply(showDeviceDeletingProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.showDeviceDeletingProgress();
        }

        viewCommands.afterApply(showDeviceDeletingProgress_commands);
    }

    public class ShowDeviceDeletingProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        ShowDeviceDeletingProgressCommand() {
            super("showDeviceDeletingProgress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.showDeviceDeletingProgress();
        }
    }
    @Override
    public void showDeviceLoadingProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceLoadingProgressCommand showDeviceLoadingProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceLoadingProgressCommand();
        // Keeps one show-loading entry, tagged showDeviceLoadingProgress, which sits alongside any
        // queued hide-loading entry.
        viewCommands.beforeApply(showDeviceLoadingProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.showDeviceLoadingProgress();
        }

        viewCommands.afterApply(showDeviceLoadingProgress_commands);
    }

    public class ShowDeviceLoadingProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        ShowDeviceLoadingProgressCommand() {
            super("showDeviceLoadingProgress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.showDeviceLoadingProgress();
        }
    }
    @Override
    public void showDeviceSelectingProgress()
    {
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceSelectingProgressCommand showDeviceSelectingProgress_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowDeviceSelectingProgressCommand();
        // Keeps one show-selecting entry. As with the other progress pairs, only the queue order
        // between show and hide decides the final state after a replay.
        viewCommands.beforeApply(showDeviceSelectingProgress_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.showDeviceSelectingProgress();
        }

        viewCommands.afterApply(showDeviceSelectingProgress_commands);
    }

    public class ShowDeviceSelectingProgressCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        ShowDeviceSelectingProgressCommand() {
            super("showDeviceSelectingProgress", AddToEndSingleStrategy.class);}

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.showDeviceSelectingProgress();
        }
    }
    @Override
    public void showError(com.milelia.magicair.loaders.exception.MagicAirApiException e)
    {
        // Each error is queued as its own command, and two errors raised while detached are both
        // kept. Each is shown once on attach and then removed.
        com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowErrorCommand showError_commands = new com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State.ShowErrorCommand(e);
        viewCommands.beforeApply(showError_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView view:views) {
            view.showError(e);
        }

        viewCommands.afterApply(showError_commands);
    }

    public class ShowErrorCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView> {
        /**
         * Holds the exception instance exactly as passed in, so apply delivers the same object to
         * the view.
         */
        public final com.milelia.magicair.loaders.exception.MagicAirApiException e;

        ShowErrorCommand(com.milelia.magicair.loaders.exception.MagicAirApiException e) {
            super("showError", OneExecutionStateStrategy.class);

            this.e = e;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView mvpView) {
            mvpView.showError(e);
        }
    }
}
