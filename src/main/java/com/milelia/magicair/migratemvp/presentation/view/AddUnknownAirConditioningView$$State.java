/*
 * Records calls on the unknown air conditioner screen as commands in the shared queue and forwards
 * them to every attached view. Progress show and hide use add-to-end-single, so the queue keeps at
 * most one of each and a late view gets them in the order of their latest calls. The name clash
 * error, the device added notice and the API error use one-execution and leave the queue after
 * delivery. Each method queues its command before checking for views, so calls made while no view
 * is attached are not lost.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddUnknownAirConditioningView$$State extends MvpViewState<AddUnknownAirConditioningView>
        implements AddUnknownAirConditioningView {

    public class ShowNameAlreadyExistsErrorCommand extends ViewCommand<AddUnknownAirConditioningView> {
        ShowNameAlreadyExistsErrorCommand() {
            super("showNameAlreadyExistsError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddUnknownAirConditioningView mvpView) {
            mvpView.showNameAlreadyExistsError();
        }
    }

    public class ShowProgressCommand extends ViewCommand<AddUnknownAirConditioningView> {
        /**
         * Show and hide are different classes, so calling showProgress, hideProgress, showProgress
         * leaves hide then show in the queue, and a replay ends with progress visible.
         */
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddUnknownAirConditioningView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<AddUnknownAirConditioningView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddUnknownAirConditioningView mvpView) {
            mvpView.hideProgress();
        }
    }

    public class DeviceAddedCommand extends ViewCommand<AddUnknownAirConditioningView> {
        DeviceAddedCommand() {
            super("deviceAdded", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddUnknownAirConditioningView mvpView) {
            mvpView.deviceAdded();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AddUnknownAirConditioningView> {
        /**
         * The API exception to show, kept so a view that attaches after the failure still receives
         * it.
         */
        public final MagicAirApiException error;

        ShowErrorCommand(MagicAirApiException error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AddUnknownAirConditioningView mvpView) {
            mvpView.showError(error);
        }
    }

    @Override
    public void showNameAlreadyExistsError() {
        ShowNameAlreadyExistsErrorCommand command = new ShowNameAlreadyExistsErrorCommand();
        // Queued first, so if no view is attached the error waits and is shown once on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddUnknownAirConditioningView mvpView : views) {
            mvpView.showNameAlreadyExistsError();
        }

        // Drops the one-execution command after delivery so the error does not repeat.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand command = new ShowProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddUnknownAirConditioningView mvpView : views) {
            mvpView.showProgress();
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

        for (AddUnknownAirConditioningView mvpView : views) {
            mvpView.hideProgress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void deviceAdded() {
        DeviceAddedCommand command = new DeviceAddedCommand();
        // Queued before the view check so a device added while no view is attached is still
        // reported when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddUnknownAirConditioningView mvpView : views) {
            mvpView.deviceAdded();
        }

        // Removes the notice once every current view has received it.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(MagicAirApiException error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (AddUnknownAirConditioningView mvpView : views) {
            mvpView.showError(error);
        }

        // Same one-execution removal as the other result commands.
        viewCommands.afterApply(command);
    }
}
