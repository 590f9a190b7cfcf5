/*
 * Stands in for an IrModuleConnectedView so a presenter can call it whether or not a view is
 * attached. Each interface method wraps its arguments in a matching inner command, hands it to
 * viewCommands.beforeApply so the command's strategy can queue it, calls the same method on every
 * attached view, then calls viewCommands.afterApply. Commands built with AddToEndSingleStrategy
 * stay queued as the newest of their type and are replayed to views that attach later.
 * OneExecutionStateStrategy commands are removed once delivered. The inner classes hold the call
 * arguments so the queue can replay them through apply.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.OwnDevice;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState supplies the views set and the viewCommands queue used by every method below, so a
 * call made while no view is attached is not lost but held according to its command's strategy.
 */
public class IrModuleConnectedView$$State extends MvpViewState<IrModuleConnectedView> implements IrModuleConnectedView {
    /**
     * Show and hide progress are separate command types, and under AddToEndSingleStrategy each
     * keeps only its newest instance, so queue order decides what is replayed: show, hide, show
     * leaves the queue as hide then show, and a newly attached view ends with progress visible.
     */
    public void showOwnDeviceLoadingProgress() {
        // A new command is built on every call, even with no view attached, because the queue must
        // hold it for later replay.
        ShowOwnDeviceLoadingProgressCommand command = new ShowOwnDeviceLoadingProgressCommand();
        // beforeApply runs first and whether or not a view is attached; it lets the strategy queue
        // the command, here dropping any older command of the same type.
        this.viewCommands.beforeApply(command);
        // With no view attached the method ends here and afterApply is not called, so the command
        // stays queued and is delivered when a view attaches.
        if(this.hasNotView()) {
            return;
        } else {
            // Every attached view gets the direct call with the original arguments; command.apply
            // is used only when the queue replays.
            Iterator iterator = this.views.iterator();
            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showOwnDeviceLoadingProgress();
            }
            // afterApply runs only after all attached views were called; for
            // AddToEndSingleStrategy it leaves the queue as it is, for OneExecutionStateStrategy
            // it removes the command.
            this.viewCommands.afterApply(command);
        }
    }
    

    /**
     * For a late-attaching view to see progress gone, this call must come after the last
     * showOwnDeviceLoadingProgress, since replay follows queue order.
     */
    public void hideOwnDeviceLoadingProgress() {
        HideOwnDeviceLoadingProgressCommand command = new HideOwnDeviceLoadingProgressCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.hideOwnDeviceLoadingProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The message is stored in the command and kept with AddToEndSingleStrategy, so it is shown
     * again to each newly attached view until a later call replaces it; hideOwnDeviceLoadingError
     * is a different type and does not remove it.
     */
    public void showOwnDeviceLoadingError(String message) {
        IrModuleConnectedView$$State.ShowOwnDeviceLoadingErrorCommand command = new IrModuleConnectedView$$State.ShowOwnDeviceLoadingErrorCommand(message);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showOwnDeviceLoadingError(message);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Takes effect on replay only by coming after the error in the queue:
     * showOwnDeviceLoadingError then hideOwnDeviceLoadingError replays as show then hide, ending
     * hidden, while hide then show ends with the error shown.
     */
    public void hideOwnDeviceLoadingError() {
        IrModuleConnectedView$$State.HideOwnDeviceLoadingErrorCommand command = new IrModuleConnectedView$$State.HideOwnDeviceLoadingErrorCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.hideOwnDeviceLoadingError();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Selecting progress uses the same show and hide pairing as own-device loading progress, each
     * type kept once in the queue.
     */
    public void showDeviceSelectingProgress() {
        IrModuleConnectedView$$State.ShowDeviceSelectingProgressCommand command = new IrModuleConnectedView$$State.ShowDeviceSelectingProgressCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showDeviceSelectingProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public void hideDeviceSelectingProgress() {
        IrModuleConnectedView$$State.HideDeviceSelectingProgressCommand command = new IrModuleConnectedView$$State.HideDeviceSelectingProgressCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.hideDeviceSelectingProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Wrapped in a OneExecutionStateStrategy command: with a view attached it is delivered and
     * removed right away; with none attached it waits in the queue, is delivered once to the next
     * view, and is not replayed after that.
     */
    public void showDeviceSelectingError(MagicAirApiException error) {
        IrModuleConnectedView$$State.ShowDeviceSelectingErrorCommand command = new IrModuleConnectedView$$State.ShowDeviceSelectingErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showDeviceSelectingError(error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Of the deleting calls, only this progress pair is replayed to later views;
     * showDeviceDeletingConfirmation and showDeviceDeletingError are one-shot.
     */
    public void showDeviceDeletingProgress() {
        IrModuleConnectedView$$State.ShowDeviceDeletingProgressCommand command = new IrModuleConnectedView$$State.ShowDeviceDeletingProgressCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showDeviceDeletingProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public void hideDeviceDeletingProgress() {
        IrModuleConnectedView$$State.HideDeviceDeletingProgressCommand command = new IrModuleConnectedView$$State.HideDeviceDeletingProgressCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.hideDeviceDeletingProgress();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Same one-shot delivery as showDeviceSelectingError, but with its own command type.
     */
    public void showDeviceDeletingError(MagicAirApiException error) {
        IrModuleConnectedView$$State.ShowDeviceDeletingErrorCommand command = new IrModuleConnectedView$$State.ShowDeviceDeletingErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showDeviceDeletingError(error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command stores the list reference it was given, not a copy, so replay hands the view
     * that same list object; a second call replaces the queued command, so only the latest list is
     * replayed, and a null list is passed along unchecked.
     */
    public void setOwnDevices(List<OwnDevice> devices) {
        IrModuleConnectedView$$State.SetOwnDevicesCommand command = new IrModuleConnectedView$$State.SetOwnDevicesCommand(devices);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.setOwnDevices(devices);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Being one-shot, a call made while no view is attached is delivered on the next attach and
     * not repeated on later attaches.
     */
    public void openAirCondWizard() {
        IrModuleConnectedView$$State.OpenAirCondWizardCommand command = new IrModuleConnectedView$$State.OpenAirCondWizardCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.openAirCondWizard();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public void openAirCondConnectedScreen() {
        IrModuleConnectedView$$State.OpenAirCondConnectedScreenCommand command = new IrModuleConnectedView$$State.OpenAirCondConnectedScreenCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.openAirCondConnectedScreen();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Replayed to newly attached views as the last selected device; it is a different type from
     * setOwnDevices, so the two replay in the order they were last called.
     */
    public void setSelectedOwnDevice(OwnDevice device) {
        IrModuleConnectedView$$State.SetSelectedOwnDeviceCommand command = new IrModuleConnectedView$$State.SetSelectedOwnDeviceCommand(device);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.setSelectedOwnDevice(device);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public void showDeviceAddingError(MagicAirApiException error) {
        IrModuleConnectedView$$State.ShowDeviceAddingErrorCommand command = new IrModuleConnectedView$$State.ShowDeviceAddingErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showDeviceAddingError(error);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * One-shot like the navigation calls: a call made with no view attached reaches the next
     * attached view once.
     */
    public void exit() {
        IrModuleConnectedView$$State.ExitCommand command = new IrModuleConnectedView$$State.ExitCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.exit();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The device is held in the command only until its one-shot delivery, after which the queue
     * drops it.
     */
    public void showDeviceDeletingConfirmation(OwnDevice device) {
        IrModuleConnectedView$$State.ShowDeviceDeletingConfirmationCommand command = new IrModuleConnectedView$$State.ShowDeviceDeletingConfirmationCommand(device);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                IrModuleConnectedView view = (IrModuleConnectedView)iterator.next();
                view.showDeviceDeletingConfirmation(device);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each command class passes its method name as tag and a strategy class to ViewCommand; the
     * queue uses this strategy, not the interface annotation, so a change to either needs the
     * other changed to match.
     */
    public class ShowDeviceDeletingConfirmationCommand extends ViewCommand<IrModuleConnectedView> {
        public final OwnDevice device;

        ShowDeviceDeletingConfirmationCommand(OwnDevice device) {
            super("showDeviceDeletingConfirmation", OneExecutionStateStrategy.class);
            this.device = device;
        }

        /**
         * apply is what the queue calls on replay, and it uses the device stored at call time.
         */
        public void apply(IrModuleConnectedView view) {
            view.showDeviceDeletingConfirmation(this.device);
        }
    }

    public class OpenAirCondConnectedScreenCommand extends ViewCommand<IrModuleConnectedView> {
        OpenAirCondConnectedScreenCommand() {
            super("openAirCondConnectedScreen", OneExecutionStateStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.openAirCondConnectedScreen();
        }
    }

    public class ExitCommand extends ViewCommand<IrModuleConnectedView> {
        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.exit();
        }
    }

    public class OpenAirCondWizardCommand extends ViewCommand<IrModuleConnectedView> {
        OpenAirCondWizardCommand() {
            super("openAirCondWizard", OneExecutionStateStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.openAirCondWizard();
        }
    }

    public class ShowDeviceAddingErrorCommand extends ViewCommand<IrModuleConnectedView> {
        public final MagicAirApiException e;

        ShowDeviceAddingErrorCommand(MagicAirApiException e) {
            super("showDeviceAddingError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        public void apply(IrModuleConnectedView view) {
            view.showDeviceAddingError(this.e);
        }
    }

    public class ShowDeviceDeletingErrorCommand extends ViewCommand<IrModuleConnectedView> {
        public final MagicAirApiException e;

        ShowDeviceDeletingErrorCommand(MagicAirApiException e) {
            super("showDeviceDeletingError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        public void apply(IrModuleConnectedView view) {
            view.showDeviceDeletingError(this.e);
        }
    }

    /**
     * Hide and show deleting progress are distinct classes, and AddToEndSingleStrategy matches on
     * command class, so a queued hide never removes a queued show.
     */
    public class HideDeviceDeletingProgressCommand extends ViewCommand<IrModuleConnectedView> {
        HideDeviceDeletingProgressCommand() {
            super("hideDeviceDeletingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.hideDeviceDeletingProgress();
        }
    }

    public class ShowDeviceDeletingProgressCommand extends ViewCommand<IrModuleConnectedView> {
        ShowDeviceDeletingProgressCommand() {
            super("showDeviceDeletingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.showDeviceDeletingProgress();
        }
    }

    public class ShowDeviceSelectingErrorCommand extends ViewCommand<IrModuleConnectedView> {
        public final MagicAirApiException e;

        ShowDeviceSelectingErrorCommand(MagicAirApiException e) {
            super("showDeviceSelectingError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        public void apply(IrModuleConnectedView view) {
            view.showDeviceSelectingError(this.e);
        }
    }

    public class HideDeviceSelectingProgressCommand extends ViewCommand<IrModuleConnectedView> {
        HideDeviceSelectingProgressCommand() {
            super("hideDeviceSelectingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.hideDeviceSelectingProgress();
        }
    }

    public class ShowDeviceSelectingProgressCommand extends ViewCommand<IrModuleConnectedView> {
        ShowDeviceSelectingProgressCommand() {
            super("showDeviceSelectingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.showDeviceSelectingProgress();
        }
    }

    public class HideOwnDeviceLoadingErrorCommand extends ViewCommand<IrModuleConnectedView> {
        HideOwnDeviceLoadingErrorCommand() {
            super("hideOwnDeviceLoadingError", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.hideOwnDeviceLoadingError();
        }
    }

    /**
     * The only own-device loading command with an argument; keeping the String lets replay show
     * the same message text.
     */
    public class ShowOwnDeviceLoadingErrorCommand extends ViewCommand<IrModuleConnectedView> {
        public final String message;

        ShowOwnDeviceLoadingErrorCommand(String message) {
            // Unlike the selecting, deleting and adding errors, this one uses
            // AddToEndSingleStrategy, matching the annotation on the interface method.
            super("showOwnDeviceLoadingError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(IrModuleConnectedView view) {
            view.showOwnDeviceLoadingError(this.message);
        }
    }

    public class HideOwnDeviceLoadingProgressCommand extends ViewCommand<IrModuleConnectedView> {
        HideOwnDeviceLoadingProgressCommand() {
            super("hideOwnDeviceLoadingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.hideOwnDeviceLoadingProgress();
        }
    }

    public class ShowOwnDeviceLoadingProgressCommand extends ViewCommand<IrModuleConnectedView> {
        ShowOwnDeviceLoadingProgressCommand() {
            super("showOwnDeviceLoadingProgress", AddToEndSingleStrategy.class);
        }

        public void apply(IrModuleConnectedView view) {
            view.showOwnDeviceLoadingProgress();
        }
    }

    public class SetSelectedOwnDeviceCommand extends ViewCommand<IrModuleConnectedView> {
        public final OwnDevice device;

        SetSelectedOwnDeviceCommand(OwnDevice device) {
            super("setSelectedOwnDevice", AddToEndSingleStrategy.class);
            this.device = device;
        }

        public void apply(IrModuleConnectedView view) {
            view.setSelectedOwnDevice(this.device);
        }
    }

    public class SetOwnDevicesCommand extends ViewCommand<IrModuleConnectedView> {
        /**
         * Holds the caller's list reference for replay; changes the caller makes to that list
         * later are what a replayed view sees.
         */
        public final List<OwnDevice> devices;

        SetOwnDevicesCommand(List<OwnDevice> devices) {
            super("setOwnDevices", AddToEndSingleStrategy.class);
            this.devices = devices;
        }

        public void apply(IrModuleConnectedView view) {
            view.setOwnDevices(this.devices);
        }
    }
}
