/*
 * Turns every AddPresetView call into a queued command and pushes it to all attached views,
 * keeping the queue so a view that attaches later is brought up to date. showPreset and the
 * start/finish pairs for save and remove use add-to-end-single, so the queue keeps one of each,
 * ordered by their latest calls. The error and success results use one-execution, so each is
 * replayed at most once to a late view and dropped after delivery. Every forwarding method follows
 * the same order: build the command, call beforeApply, stop if no view is attached, notify each
 * view, then call afterApply.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddPresetView$$State extends MvpViewState<AddPresetView> implements AddPresetView {

    public class ShowPresetCommand extends ViewCommand<AddPresetView> {

        /**
         * Kept so a later view is shown the same preset passed to the last showPreset call.
         */
        public final Preset preset;

        ShowPresetCommand(Preset preset) {
            super("showPreset", AddToEndSingleStrategy.class);
            this.preset = preset;
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.showPreset(preset);
        }
    }

    public class ShowSavePresetErrorCommand extends ViewCommand<AddPresetView> {

        /**
         * Stored for delivery to a view that attaches after the failure.
         */
        public final Throwable throwable;

        ShowSavePresetErrorCommand(Throwable throwable) {
            super("showSavePresetError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.showSavePresetError(throwable);
        }
    }

    public class StartSavePresetCommand extends ViewCommand<AddPresetView> {
        StartSavePresetCommand() {
            // Start and finish are separate classes, so the single strategy does not let one
            // replace the other. A sequence of start, finish, start leaves the queue as finish
            // then start, and a replay ends in the started state.
            super("startSavePreset", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.startSavePreset();
        }
    }

    public class FinishSavePresetCommand extends ViewCommand<AddPresetView> {
        FinishSavePresetCommand() {
            super("finishSavePreset", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.finishSavePreset();
        }
    }

    public class SuccessSavePresetCommand extends ViewCommand<AddPresetView> {
        SuccessSavePresetCommand() {
            // One-execution: the command is queued until a view receives it, then removed, so a
            // success message is not repeated when the view re-attaches.
            super("successSavePreset", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.successSavePreset();
        }
    }

    public class ShowRemovePresetErrorCommand extends ViewCommand<AddPresetView> {

        public final Throwable throwable;

        ShowRemovePresetErrorCommand(Throwable throwable) {
            super("showRemovePresetError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.showRemovePresetError(throwable);
        }
    }

    public class StartRemovePresetCommand extends ViewCommand<AddPresetView> {
        StartRemovePresetCommand() {
            super("startRemovePreset", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.startRemovePreset();
        }
    }

    public class FinishRemovePresetCommand extends ViewCommand<AddPresetView> {
        FinishRemovePresetCommand() {
            super("finishRemovePreset", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.finishRemovePreset();
        }
    }

    public class SuccessRemovePresetCommand extends ViewCommand<AddPresetView> {
        SuccessRemovePresetCommand() {
            super("successRemovePreset", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddPresetView mvpView) {
            mvpView.successRemovePreset();
        }
    }

    @Override
    public void showPreset(Preset preset) {
        ShowPresetCommand command = new ShowPresetCommand(preset);
        // Under add-to-end-single this drops any earlier ShowPresetCommand, so only the newest
        // preset is replayed.
        viewCommands.beforeApply(command);

        // With no view the method stops here; the command stays in the queue and is applied when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.showPreset(preset);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSavePresetError(Throwable throwable) {
        ShowSavePresetErrorCommand command = new ShowSavePresetErrorCommand(throwable);
        // Added to the queue before delivery so the error is not lost if no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.showSavePresetError(throwable);
        }

        // Removes the error command after it has reached the views, so it is shown once.
        viewCommands.afterApply(command);
    }

    @Override
    public void startSavePreset() {
        StartSavePresetCommand command = new StartSavePresetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.startSavePreset();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishSavePreset() {
        FinishSavePresetCommand command = new FinishSavePresetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.finishSavePreset();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void successSavePreset() {
        SuccessSavePresetCommand command = new SuccessSavePresetCommand();
        viewCommands.beforeApply(command);

        // If no view is attached, the success notice waits in the queue and is delivered on
        // attach.
        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.successSavePreset();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRemovePresetError(Throwable throwable) {
        ShowRemovePresetErrorCommand command = new ShowRemovePresetErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.showRemovePresetError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startRemovePreset() {
        // As with saving, this replaces only an earlier StartRemovePresetCommand and leaves any
        // FinishRemovePresetCommand in place.
        StartRemovePresetCommand command = new StartRemovePresetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.startRemovePreset();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finishRemovePreset() {
        FinishRemovePresetCommand command = new FinishRemovePresetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.finishRemovePreset();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void successRemovePreset() {
        SuccessRemovePresetCommand command = new SuccessRemovePresetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddPresetView mvpView : views) {
            mvpView.successRemovePreset();
        }

        // Removes the success command once the views have it, so a re-attached view does not see
        // it again.
        viewCommands.afterApply(command);
    }
}
