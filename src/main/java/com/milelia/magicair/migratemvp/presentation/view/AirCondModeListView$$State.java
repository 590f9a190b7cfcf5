/*
 * Records calls made to an AirCondModeListView as Moxy ViewCommands and forwards them to every
 * attached view. Each method queues its command through viewCommands.beforeApply, skips delivery
 * when no view is attached, and otherwise calls each view before afterApply. setModes and the two
 * progress calls keep only their latest value for replay. showError, hideError, next and
 * addNewMode are held until they have been delivered once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AirCondModeListView$$State extends MvpViewState<AirCondModeListView> implements AirCondModeListView {

    @Override
    public void addNewMode() {
        AddNewModeCommand addNewModeCommand = new AddNewModeCommand();
        // addNewMode uses OneExecutionStateStrategy. It is appended here and removed by afterApply
        // only after a successful delivery.
        viewCommands.beforeApply(addNewModeCommand);

        // Returning here skips afterApply. A one-shot command made while detached therefore stays
        // queued for the next view that attaches.
        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeListView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().addNewMode();
        }

        viewCommands.afterApply(addNewModeCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        // hideError is a one-shot command of its own class, so it does not remove a queued
        // ShowErrorCommand. showError then hideError while detached queues both, and the attaching
        // view receives showError followed by hideError.
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeListView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // Example: showProgress then hideProgress while detached leaves both commands queued in
        // that order. A second showProgress would remove the first one and be appended after
        // hideProgress.
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeListView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        // Each attached view receives next, and afterApply then removes the command so that it is
        // not replayed again.
        viewCommands.beforeApply(nextCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeListView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().next();
        }

        viewCommands.afterApply(nextCommand);
    }

    @Override
    public void setModes(AirCondModes modes) {
        // Only the newest SetModesCommand is kept. setModes(a) then setModes(b) while detached
        // replays just b, passing the same AirCondModes reference that was given here.
        SetModesCommand setModesCommand = new SetModesCommand(modes);
        viewCommands.beforeApply(setModesCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeListView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setModes(modes);
        }

        viewCommands.afterApply(setModesCommand);
    }

    @Override
    public void showError(MagicAirApiException throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // Every ShowErrorCommand is queued separately. Errors raised while no view is attached are
        // all delivered, in order, on the next attach.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirCondModeListView> iterator = views.iterator();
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

        Iterator<AirCondModeListView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Carries the tag "next" and OneExecutionStateStrategy, which match the method's annotation in
     * AirCondModeListView.
     */
    public class NextCommand extends ViewCommand<AirCondModeListView> {
        NextCommand() {
            super("next", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.next();
        }
    }

    public class HideErrorCommand extends ViewCommand<AirCondModeListView> {
        HideErrorCommand() {
            super("hideError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.hideError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AirCondModeListView> {
        /**
         * Holds the exception so that a delayed delivery passes the same object to showError.
         */
        public final MagicAirApiException error;

        ShowErrorCommand(MagicAirApiException error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.showError(error);
        }
    }

    public class HideProgressCommand extends ViewCommand<AirCondModeListView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AirCondModeListView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.showProgress();
        }
    }

    /**
     * One-shot command: it is replayed to at most one attach cycle and is then removed by
     * afterApply.
     */
    public class AddNewModeCommand extends ViewCommand<AirCondModeListView> {
        AddNewModeCommand() {
            super("addNewMode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.addNewMode();
        }
    }

    public class SetModesCommand extends ViewCommand<AirCondModeListView> {
        /**
         * Holds the AirCondModes reference given to setModes, so that a replay hands the same
         * object to the view.
         */
        public final AirCondModes modes;

        SetModesCommand(AirCondModes modes) {
            super("setModes", AddToEndSingleStrategy.class);
            this.modes = modes;
        }

        @Override
        public void apply(AirCondModeListView mvpView) {
            mvpView.setModes(modes);
        }
    }
}
