/*
 * Records and forwards every FilterChangeView call so that a view attaching later still ends up in
 * the right state. Each override wraps its arguments in a command and passes it to
 * viewCommands.beforeApply, which lets the command's strategy update the saved queue. It then
 * calls the same method on every attached view and finally calls afterApply. When no view is
 * attached the method stops after beforeApply, so the command stays queued and is replayed later
 * through its apply method. The seven AddToEndSingle commands keep only their latest instance,
 * while ShowErrorCommand is removed once it has been delivered.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FilterChangeView$$State extends MvpViewState<FilterChangeView> implements FilterChangeView {

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        // beforeApply runs before the view check so the command is queued even with no view
        // attached. With AddToEndSingleStrategy an earlier CloseCommand is taken out of the queue
        // and this one is appended at the end.
        viewCommands.beforeApply(closeCommand);

        // With no attached view the method returns here and afterApply is skipped. The command
        // then waits in the queue until a view attaches and it is replayed.
        if (hasNotView()) {
            return;
        }

        // Calls each attached view in turn. An exception thrown by one view stops the loop, and
        // afterApply is then never reached.
        for (FilterChangeView filterChangeView : views) {
            filterChangeView.close();
        }

        // afterApply lets the strategy adjust the queue once the call has been delivered.
        // AddToEndSingleStrategy leaves the command in place, so it is replayed on the next
        // attach.
        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void initAdapter(DeviceType deviceType) {
        // Example: initAdapter(A) followed by initAdapter(B) before any view attaches leaves only
        // the B command queued, because AddToEndSingleStrategy removes earlier commands of the
        // same class.
        InitAdapterCommand initAdapterCommand = new InitAdapterCommand(deviceType);
        viewCommands.beforeApply(initAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.initAdapter(deviceType);
        }

        viewCommands.afterApply(initAdapterCommand);
    }

    @Override
    public void setEnableOfResetBtn(boolean enable) {
        SetEnableOfResetBtnCommand setEnableOfResetBtnCommand = new SetEnableOfResetBtnCommand(enable);
        viewCommands.beforeApply(setEnableOfResetBtnCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.setEnableOfResetBtn(enable);
        }

        viewCommands.afterApply(setEnableOfResetBtnCommand);
    }

    @Override
    public void setVisibilityOfCompleteBtn(boolean visible) {
        SetVisibilityOfCompleteBtnCommand setVisibilityOfCompleteBtnCommand = new SetVisibilityOfCompleteBtnCommand(visible);
        viewCommands.beforeApply(setVisibilityOfCompleteBtnCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.setVisibilityOfCompleteBtn(visible);
        }

        viewCommands.afterApply(setVisibilityOfCompleteBtnCommand);
    }

    @Override
    public void setVisibilityOfIndicator(boolean visible) {
        // Same flow as close. Each boolean setter has its own command class, so the indicator,
        // progress and button states are kept apart, and a new value only replaces the older value
        // of the same setter.
        SetVisibilityOfIndicatorCommand setVisibilityOfIndicatorCommand = new SetVisibilityOfIndicatorCommand(visible);
        viewCommands.beforeApply(setVisibilityOfIndicatorCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.setVisibilityOfIndicator(visible);
        }

        viewCommands.afterApply(setVisibilityOfIndicatorCommand);
    }

    @Override
    public void setVisibilityOfProgress(boolean visible) {
        SetVisibilityOfProgressCommand setVisibilityOfProgressCommand = new SetVisibilityOfProgressCommand(visible);
        viewCommands.beforeApply(setVisibilityOfProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.setVisibilityOfProgress(visible);
        }

        viewCommands.afterApply(setVisibilityOfProgressCommand);
    }

    @Override
    public void setVisibilityOfResetBtn(boolean visible) {
        SetVisibilityOfResetBtnCommand setVisibilityOfResetBtnCommand = new SetVisibilityOfResetBtnCommand(visible);
        viewCommands.beforeApply(setVisibilityOfResetBtnCommand);

        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.setVisibilityOfResetBtn(visible);
        }

        viewCommands.afterApply(setVisibilityOfResetBtnCommand);
    }

    @Override
    public void showError(MagicAirApiException magicAirApiException) {
        // ShowErrorCommand uses OneExecutionStateStrategy. beforeApply queues it and afterApply
        // removes it once the views have been called, so an error already shown to an attached
        // view is not replayed later.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(magicAirApiException);
        viewCommands.beforeApply(showErrorCommand);

        // If no view is attached the error stays queued. It is shown once to the next view that
        // attaches and is then dropped during that replay.
        if (hasNotView()) {
            return;
        }

        for (FilterChangeView filterChangeView : views) {
            filterChangeView.showError(magicAirApiException);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Replays close on a view during restore. The tag is the method name, and the strategy class
     * decides how the queue keeps the command.
     */
    public class CloseCommand extends ViewCommand<FilterChangeView> {
        CloseCommand() {
            super("close", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FilterChangeView view) {
            view.close();
        }
    }

    public class InitAdapterCommand extends ViewCommand<FilterChangeView> {
        /**
         * Argument captured at call time and passed unchanged to the view on replay.
         */
        public final DeviceType deviceType;

        InitAdapterCommand(DeviceType deviceType) {
            super("initAdapter", AddToEndSingleStrategy.class);
            this.deviceType = deviceType;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.initAdapter(deviceType);
        }
    }

    public class SetEnableOfResetBtnCommand extends ViewCommand<FilterChangeView> {
        public final boolean enable;

        SetEnableOfResetBtnCommand(boolean enable) {
            super("setEnableOfResetBtn", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.setEnableOfResetBtn(enable);
        }
    }

    public class SetVisibilityOfCompleteBtnCommand extends ViewCommand<FilterChangeView> {
        public final boolean visible;

        SetVisibilityOfCompleteBtnCommand(boolean visible) {
            super("setVisibilityOfCompleteBtn", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.setVisibilityOfCompleteBtn(visible);
        }
    }

    public class SetVisibilityOfIndicatorCommand extends ViewCommand<FilterChangeView> {
        public final boolean visible;

        SetVisibilityOfIndicatorCommand(boolean visible) {
            super("setVisibilityOfIndicator", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.setVisibilityOfIndicator(visible);
        }
    }

    public class SetVisibilityOfProgressCommand extends ViewCommand<FilterChangeView> {
        public final boolean visible;

        SetVisibilityOfProgressCommand(boolean visible) {
            super("setVisibilityOfProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.setVisibilityOfProgress(visible);
        }
    }

    public class SetVisibilityOfResetBtnCommand extends ViewCommand<FilterChangeView> {
        public final boolean visible;

        SetVisibilityOfResetBtnCommand(boolean visible) {
            super("setVisibilityOfResetBtn", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.setVisibilityOfResetBtn(visible);
        }
    }

    /**
     * Holds the exception so that a view attaching after the failure can still receive it, exactly
     * once.
     */
    public class ShowErrorCommand extends ViewCommand<FilterChangeView> {
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException magicAirApiException) {
            super("showError", OneExecutionStateStrategy.class);
            this.e = magicAirApiException;
        }

        @Override
        public void apply(FilterChangeView view) {
            view.showError(e);
        }
    }
}
