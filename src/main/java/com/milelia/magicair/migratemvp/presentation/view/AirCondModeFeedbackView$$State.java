/*
 * Records each call made to an AirCondModeFeedbackView as a Moxy ViewCommand and forwards it to
 * every attached view, so that a view attaching later can be brought to the same state. Each
 * interface method builds its command and passes it to viewCommands.beforeApply, which lets the
 * command's strategy change the queue. If no view is attached, the method returns at that point.
 * Otherwise it calls the same method on every view in views and then calls afterApply.
 * AddToEndSingleStrategy commands stay queued as the latest value of their class.
 * OneExecutionStateStrategy commands stay queued only until one delivery has happened.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AirCondModeFeedbackView$$State extends MvpViewState<AirCondModeFeedbackView> implements AirCondModeFeedbackView {

    @Override
    public void fail() {
        FailCommand failCommand = new FailCommand();
        // beforeApply runs before the view check, so the command is queued even with nothing
        // attached. For fail, OneExecutionStateStrategy simply appends it to the end of the queue.
        viewCommands.beforeApply(failCommand);

        // With no view attached the method returns before afterApply, so a one-shot command such
        // as fail stays queued and is delivered to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call, in the iteration order of views.
        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().fail();
        }

        // Under OneExecutionStateStrategy, afterApply removes the command that was just delivered,
        // so fail is not replayed again when a view re-attaches.
        viewCommands.afterApply(failCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // HideProgressCommand and ShowProgressCommand are different classes, so
        // AddToEndSingleStrategy keeps one of each. For example, showProgress, hideProgress,
        // showProgress while detached leaves the queue as hideProgress then showProgress. The
        // earlier showProgress is removed and the new one is appended, so the attaching view ends
        // up showing progress.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        // next, like fail and showError, waits in the queue until it is delivered once. A step
        // requested while detached therefore still reaches the next attaching view, but only once.
        viewCommands.beforeApply(nextCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().next();
        }

        viewCommands.afterApply(nextCommand);
    }

    @Override
    public void setControlsEnabled(boolean value) {
        // Example: with no view attached, setControlsEnabled(false) then setControlsEnabled(true)
        // leave only the true command queued, because AddToEndSingleStrategy drops the earlier
        // command of the same class.
        SetControlsEnabledCommand setControlsEnabledCommand = new SetControlsEnabledCommand(value);
        viewCommands.beforeApply(setControlsEnabledCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setControlsEnabled(value);
        }

        viewCommands.afterApply(setControlsEnabledCommand);
    }

    @Override
    public void setMode(AirCondModeItem mode) {
        // The command keeps the same AirCondModeItem reference it was given, and replay passes
        // that reference to setMode again.
        SetModeCommand setModeCommand = new SetModeCommand(mode);
        viewCommands.beforeApply(setModeCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setMode(mode);
        }

        viewCommands.afterApply(setModeCommand);
    }

    @Override
    public void setModeEnabled(boolean value) {
        SetModeEnabledCommand setModeEnabledCommand = new SetModeEnabledCommand(value);
        // SetModeEnabledCommand and SetControlsEnabledCommand are separate classes, so each flag
        // keeps its own latest value and neither one replaces the other in the queue.
        viewCommands.beforeApply(setModeEnabledCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setModeEnabled(value);
        }

        viewCommands.afterApply(setModeEnabledCommand);
    }

    @Override
    public void showError(MagicAirApiException throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // OneExecutionStateStrategy never drops earlier commands. Several showError calls made
        // while detached are all queued and are delivered in order when a view attaches.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showError(throwable);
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

        Iterator<AirCondModeFeedbackView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * The string given to super is the command tag. The class is the strategy that beforeApply and
     * afterApply look up for this command.
     */
    public class HideProgressCommand extends ViewCommand<AirCondModeFeedbackView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AirCondModeFeedbackView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AirCondModeFeedbackView> {
        /**
         * Holds the exception so that a delayed delivery passes the same object to showError.
         */
        public final MagicAirApiException error;

        ShowErrorCommand(MagicAirApiException error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.showError(error);
        }
    }

    public class SetModeEnabledCommand extends ViewCommand<AirCondModeFeedbackView> {
        public final boolean enabled;

        SetModeEnabledCommand(boolean enabled) {
            super("setModeEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.setModeEnabled(enabled);
        }
    }

    public class SetModeCommand extends ViewCommand<AirCondModeFeedbackView> {
        /**
         * Holds the mode passed to setMode, which apply hands back unchanged.
         */
        public final AirCondModeItem model;

        SetModeCommand(AirCondModeItem mode) {
            super("setMode", AddToEndSingleStrategy.class);
            this.model = mode;
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.setMode(model);
        }
    }

    public class SetControlsEnabledCommand extends ViewCommand<AirCondModeFeedbackView> {
        public final boolean enabled;

        SetControlsEnabledCommand(boolean enabled) {
            super("setControlsEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.setControlsEnabled(enabled);
        }
    }

    /**
     * Uses OneExecutionStateStrategy, which matches the annotation on next in the interface. A
     * next requested with no view attached is therefore delivered once, on the next attach.
     */
    public class NextCommand extends ViewCommand<AirCondModeFeedbackView> {
        NextCommand() {
            super("next", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.next();
        }
    }

    public class FailCommand extends ViewCommand<AirCondModeFeedbackView> {
        FailCommand() {
            super("fail", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondModeFeedbackView mvpView) {
            mvpView.fail();
        }
    }
}
