/*
 * Records each presenter call for OwnDeviceConnectingView as a command in viewCommands and
 * forwards it to any attached view. Every method builds a command, lets the strategy reshape the
 * queue via beforeApply, calls each attached view, then calls afterApply. While detached only the
 * queue changes, and Moxy replays it on attach. Progress show and hide keep their newest command
 * each, while the error and both navigation requests run once and then leave the queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OwnDeviceConnectingView$$State extends MvpViewState<OwnDeviceConnectingView> implements OwnDeviceConnectingView {
    public void hideOwnDeviceConnectingProgress() {
        // Show and hide are separate keep-latest commands, so both may be queued and their order
        // sets the replayed state. Example: show, hide, show leaves hide then show, so a
        // reattached view ends with progress visible.
        HideOwnDeviceConnectingProgressCommand hideOwnDeviceConnectingProgressCommand = new HideOwnDeviceConnectingProgressCommand();
        this.viewCommands.beforeApply(hideOwnDeviceConnectingProgressCommand);
        // With no view attached, delivery and afterApply are skipped; the command waits in the
        // queue.
        if (!hasNotView()) {
            for (OwnDeviceConnectingView hideOwnDeviceConnectingProgress : this.views) {
                hideOwnDeviceConnectingProgress.hideOwnDeviceConnectingProgress();
            }
            this.viewCommands.afterApply(hideOwnDeviceConnectingProgressCommand);
        }
    }

    public void openOwnDeviceAddingWizard(String parentDeviceGuid) {
        // One-shot: issued while detached, it opens the wizard once on the next attach and is then
        // removed, so later attaches do not reopen it.
        OpenOwnDeviceAddingWizardCommand openOwnDeviceAddingWizardCommand = new OpenOwnDeviceAddingWizardCommand(parentDeviceGuid);
        this.viewCommands.beforeApply(openOwnDeviceAddingWizardCommand);
        if (!hasNotView()) {
            for (OwnDeviceConnectingView openOwnDeviceAddingWizard : this.views) {
                openOwnDeviceAddingWizard.openOwnDeviceAddingWizard(parentDeviceGuid);
            }
            this.viewCommands.afterApply(openOwnDeviceAddingWizardCommand);
        }
    }

    public void openOwnDeviceSelectingScreen(String parentDeviceGuid) {
        // Same one-shot handling as the wizard request; the parent GUID travels in the command so
        // replay opens the screen for the same parent.
        OpenOwnDeviceSelectingScreenCommand openOwnDeviceSelectingScreenCommand = new OpenOwnDeviceSelectingScreenCommand(parentDeviceGuid);
        this.viewCommands.beforeApply(openOwnDeviceSelectingScreenCommand);
        if (!hasNotView()) {
            for (OwnDeviceConnectingView openOwnDeviceSelectingScreen : this.views) {
                openOwnDeviceSelectingScreen.openOwnDeviceSelectingScreen(parentDeviceGuid);
            }
            this.viewCommands.afterApply(openOwnDeviceSelectingScreenCommand);
        }
    }

    public void showOwnDeviceConnectingError(MagicAirApiException magicAirApiException) {
        ShowOwnDeviceConnectingErrorCommand showOwnDeviceConnectingErrorCommand = new ShowOwnDeviceConnectingErrorCommand(magicAirApiException);
        // The exception is held in the command, so an error raised while detached is still shown
        // once on attach.
        this.viewCommands.beforeApply(showOwnDeviceConnectingErrorCommand);
        if (!hasNotView()) {
            for (OwnDeviceConnectingView showOwnDeviceConnectingError : this.views) {
                showOwnDeviceConnectingError.showOwnDeviceConnectingError(magicAirApiException);
            }
            // afterApply is where the one-shot strategy drops the command, after the views have
            // shown the error.
            this.viewCommands.afterApply(showOwnDeviceConnectingErrorCommand);
        }
    }

    public void showOwnDeviceConnectingProgress() {
        // Calling show twice leaves one show command, since each call replaces the previous one of
        // its kind.
        ShowOwnDeviceConnectingProgressCommand showOwnDeviceConnectingProgressCommand = new ShowOwnDeviceConnectingProgressCommand();
        this.viewCommands.beforeApply(showOwnDeviceConnectingProgressCommand);
        if (!hasNotView()) {
            for (OwnDeviceConnectingView showOwnDeviceConnectingProgress : this.views) {
                showOwnDeviceConnectingProgress.showOwnDeviceConnectingProgress();
            }
            this.viewCommands.afterApply(showOwnDeviceConnectingProgressCommand);
        }
    }

    /**
     * Keep-latest command without payload; its tag string matches the interface method name.
     */
    public class HideOwnDeviceConnectingProgressCommand extends ViewCommand<OwnDeviceConnectingView> {
        HideOwnDeviceConnectingProgressCommand() {
            super("hideOwnDeviceConnectingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(OwnDeviceConnectingView ownDeviceConnectingView) {
            ownDeviceConnectingView.hideOwnDeviceConnectingProgress();
        }
    }

    public class OpenOwnDeviceAddingWizardCommand extends ViewCommand<OwnDeviceConnectingView> {
        public final String parentDeviceGuid;

        OpenOwnDeviceAddingWizardCommand(String parentDeviceGuid) {
            super("openOwnDeviceAddingWizard", OneExecutionStateStrategy.class);
            this.parentDeviceGuid = parentDeviceGuid;
        }

        /**
         * Invoked on replay to an attached view with the GUID captured when the request was made.
         */
        public void apply(OwnDeviceConnectingView ownDeviceConnectingView) {
            ownDeviceConnectingView.openOwnDeviceAddingWizard(this.parentDeviceGuid);
        }
    }

    public class OpenOwnDeviceSelectingScreenCommand extends ViewCommand<OwnDeviceConnectingView> {
        public final String parentDeviceGuid;

        OpenOwnDeviceSelectingScreenCommand(String parentDeviceGuid) {
            super("openOwnDeviceSelectingScreen", OneExecutionStateStrategy.class);
            this.parentDeviceGuid = parentDeviceGuid;
        }

        public void apply(OwnDeviceConnectingView ownDeviceConnectingView) {
            ownDeviceConnectingView.openOwnDeviceSelectingScreen(this.parentDeviceGuid);
        }
    }

    /**
     * Field e carries the exception from the presenter call to replay.
     */
    public class ShowOwnDeviceConnectingErrorCommand extends ViewCommand<OwnDeviceConnectingView> {
        public final MagicAirApiException e;

        ShowOwnDeviceConnectingErrorCommand(MagicAirApiException magicAirApiException) {
            super("showOwnDeviceConnectingError", OneExecutionStateStrategy.class);
            this.e = magicAirApiException;
        }

        public void apply(OwnDeviceConnectingView ownDeviceConnectingView) {
            ownDeviceConnectingView.showOwnDeviceConnectingError(this.e);
        }
    }

    public class ShowOwnDeviceConnectingProgressCommand extends ViewCommand<OwnDeviceConnectingView> {
        ShowOwnDeviceConnectingProgressCommand() {
            super("showOwnDeviceConnectingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(OwnDeviceConnectingView ownDeviceConnectingView) {
            ownDeviceConnectingView.showOwnDeviceConnectingProgress();
        }
    }
}
