/*
 * Buffers the calls made on EditAirCondModesView and forwards them to attached views. These cover
 * the mode list, the selected mode ids, the visibility of the delete and replace actions and a
 * device-deleting progress flag. They also cover one-shot actions that open the add or replace
 * wizard, ask for delete confirmation or show an error. Each call becomes a command: beforeApply
 * lets its strategy edit the stored queue, the call goes to every attached view, and afterApply
 * finishes the strategy's work. State-like commands keep their newest instance for replay, while
 * one-shot ones wait in the queue until a view runs them once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class EditAirCondModesView$$State extends MvpViewState<EditAirCondModesView> implements EditAirCondModesView {

    @Override
    public void hideDeviceDeletingProgress() {
        HideDeviceDeletingProgressCommand hideDeviceDeletingProgressCommand = new HideDeviceDeletingProgressCommand();
        // Queued first so the hide survives when no view is attached; show and hide are separate
        // command classes, so a view attached later ends in the state of whichever was called
        // last.
        viewCommands.beforeApply(hideDeviceDeletingProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.hideDeviceDeletingProgress();
        }

        viewCommands.afterApply(hideDeviceDeletingProgressCommand);
    }

    @Override
    public void openModeAddingWizard(String deviceGuid) {
        OpenModeAddingWizardCommand openModeAddingWizardCommand = new OpenModeAddingWizardCommand(deviceGuid);
        // The wizard request stays queued while no view is attached and opens once on the next
        // view; once a view runs it, afterApply removes it so it does not open again on re-attach.
        viewCommands.beforeApply(openModeAddingWizardCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.openModeAddingWizard(deviceGuid);
        }

        viewCommands.afterApply(openModeAddingWizardCommand);
    }

    @Override
    public void openModeReplacingWizard(String deviceGuid, String modeToReplaceId) {
        // Both ids go into one command, so they are replayed together.
        OpenModeReplacingWizardCommand openModeReplacingWizardCommand = new OpenModeReplacingWizardCommand(deviceGuid, modeToReplaceId);
        viewCommands.beforeApply(openModeReplacingWizardCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.openModeReplacingWizard(deviceGuid, modeToReplaceId);
        }

        viewCommands.afterApply(openModeReplacingWizardCommand);
    }

    @Override
    public void setDeleteVisible(boolean visible) {
        SetDeleteVisibleCommand setDeleteVisibleCommand = new SetDeleteVisibleCommand(visible);
        // A second call drops the queued SetDeleteVisibleCommand first, so true then false replays
        // only false.
        viewCommands.beforeApply(setDeleteVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.setDeleteVisible(visible);
        }

        viewCommands.afterApply(setDeleteVisibleCommand);
    }

    @Override
    public void setModes(AirCondModes airCondModes) {
        // Replaced on each call; replay follows the order of the distinct commands, so setModes
        // then setSelectedModes replays modes before the selection, but a later setModes moves
        // behind an earlier selection.
        SetModesCommand setModesCommand = new SetModesCommand(airCondModes);
        viewCommands.beforeApply(setModesCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.setModes(airCondModes);
        }

        viewCommands.afterApply(setModesCommand);
    }

    @Override
    public void setReplaceVisible(boolean visible) {
        SetReplaceVisibleCommand setReplaceVisibleCommand = new SetReplaceVisibleCommand(visible);
        viewCommands.beforeApply(setReplaceVisibleCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.setReplaceVisible(visible);
        }

        viewCommands.afterApply(setReplaceVisibleCommand);
    }

    @Override
    public void setSelectedModes(List<String> selectedModeIds) {
        // The id list is queued by reference and replayed as given.
        SetSelectedModesCommand setSelectedModesCommand = new SetSelectedModesCommand(selectedModeIds);
        viewCommands.beforeApply(setSelectedModesCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.setSelectedModes(selectedModeIds);
        }

        viewCommands.afterApply(setSelectedModesCommand);
    }

    @Override
    public void showDeletingConfirmation() {
        // A confirmation requested with no view attached shows once when a view attaches; after it
        // is shown it is removed, so re-attaching does not ask again.
        ShowDeletingConfirmationCommand showDeletingConfirmationCommand = new ShowDeletingConfirmationCommand();
        viewCommands.beforeApply(showDeletingConfirmationCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.showDeletingConfirmation();
        }

        viewCommands.afterApply(showDeletingConfirmationCommand);
    }

    @Override
    public void showDeviceDeletingProgress() {
        ShowDeviceDeletingProgressCommand showDeviceDeletingProgressCommand = new ShowDeviceDeletingProgressCommand();
        viewCommands.beforeApply(showDeviceDeletingProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.showDeviceDeletingProgress();
        }

        viewCommands.afterApply(showDeviceDeletingProgressCommand);
    }

    @Override
    public void showError(MagicAirApiException e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        // The exception is kept in the command until a view shows it once.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (EditAirCondModesView view : views) {
            view.showError(e);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The constructor parameter modeToReplaceId is stored in the field modeId, and apply passes it
     * back as the second argument.
     */
    public class OpenModeReplacingWizardCommand extends ViewCommand<EditAirCondModesView> {
        public final String deviceGuid;
        public final String modeId;

        OpenModeReplacingWizardCommand(String deviceGuid, String modeToReplaceId) {
            super("openModeReplacingWizard", OneExecutionStateStrategy.class);
            this.deviceGuid = deviceGuid;
            this.modeId = modeToReplaceId;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.openModeReplacingWizard(deviceGuid, modeId);
        }
    }

    public class OpenModeAddingWizardCommand extends ViewCommand<EditAirCondModesView> {
        public final String deviceGuid;

        OpenModeAddingWizardCommand(String deviceGuid) {
            super("openModeAddingWizard", OneExecutionStateStrategy.class);
            this.deviceGuid = deviceGuid;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.openModeAddingWizard(deviceGuid);
        }
    }

    /**
     * Takes no data; two calls made while no view is attached queue two commands, and both run on
     * the next view.
     */
    public class ShowDeletingConfirmationCommand extends ViewCommand<EditAirCondModesView> {
        ShowDeletingConfirmationCommand() {
            super("showDeletingConfirmation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.showDeletingConfirmation();
        }
    }

    public class HideDeviceDeletingProgressCommand extends ViewCommand<EditAirCondModesView> {
        HideDeviceDeletingProgressCommand() {
            super("hideDeviceDeletingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.hideDeviceDeletingProgress();
        }
    }

    public class ShowDeviceDeletingProgressCommand extends ViewCommand<EditAirCondModesView> {
        ShowDeviceDeletingProgressCommand() {
            super("showDeviceDeletingProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.showDeviceDeletingProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<EditAirCondModesView> {
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException e) {
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.showError(e);
        }
    }

    public class SetDeleteVisibleCommand extends ViewCommand<EditAirCondModesView> {
        /**
         * Stores one flag; the strategy keeps only the newest SetDeleteVisibleCommand.
         */
        public final boolean visible;

        SetDeleteVisibleCommand(boolean visible) {
            super("setDeleteVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.setDeleteVisible(visible);
        }
    }

    public class SetReplaceVisibleCommand extends ViewCommand<EditAirCondModesView> {
        public final boolean visible;

        SetReplaceVisibleCommand(boolean visible) {
            super("setReplaceVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.setReplaceVisible(visible);
        }
    }

    public class SetSelectedModesCommand extends ViewCommand<EditAirCondModesView> {
        /**
         * Holds the list the caller passed as selectedModeIds.
         */
        public final List<String> ids;

        SetSelectedModesCommand(List<String> ids) {
            super("setSelectedModes", AddToEndSingleStrategy.class);
            this.ids = ids;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.setSelectedModes(ids);
        }
    }

    public class SetModesCommand extends ViewCommand<EditAirCondModesView> {
        /**
         * Holds the AirCondModes passed to setModes for replay to a later view.
         */
        public final AirCondModes modes;

        SetModesCommand(AirCondModes modes) {
            super("setModes", AddToEndSingleStrategy.class);
            this.modes = modes;
        }

        @Override
        public void apply(EditAirCondModesView mvpView) {
            mvpView.setModes(modes);
        }
    }
}
