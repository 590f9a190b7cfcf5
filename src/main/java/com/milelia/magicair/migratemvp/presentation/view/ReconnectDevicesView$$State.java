/*
 * Records and relays calls to ReconnectDevicesView so a presenter can drive a screen that may be
 * detached. Each method wraps its arguments in a command and passes it to
 * viewCommands.beforeApply, so that command's strategy can update the stored queue. The method
 * then forwards the call to every attached view and calls afterApply. Moxy's base class replays
 * the stored commands to a view when it attaches, so queued state survives the view being
 * recreated.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;
import com.milelia.magicair.ui.fragments.wizards.replacebasestation.ReconnectItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ReconnectDevicesView$$State
        extends MvpViewState<ReconnectDevicesView>
        implements ReconnectDevicesView {

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        // With no attached view the call stops here, and afterApply is skipped. The command stays
        // in whatever state its strategy left it after beforeApply.
        if (hasNotView()) {
            return;
        }

        for (ReconnectDevicesView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ReconnectDevicesView view : views) {
            view.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void showData(List<ReconnectItem> items, boolean listDevicesIsEmpty) {
        // The command keeps the caller's list reference, not a copy. Later changes to that list
        // are therefore visible when the command is replayed.
        ShowDataCommand showDataCommand = new ShowDataCommand(items, listDevicesIsEmpty);
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) {
            return;
        }

        for (ReconnectDevicesView view : views) {
            view.showData(items, listDevicesIsEmpty);
        }

        viewCommands.afterApply(showDataCommand);
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ReconnectDevicesView view : views) {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Shares the "clear_error" tag with ShowErrorCommand, so the strategies of both commands act
     * on the same tagged entries in the queue.
     */
    public class HideErrorCommand extends ViewCommand<ReconnectDevicesView> {
        HideErrorCommand() {
            super("clear_error", ClearStrategy.class);
        }

        @Override
        public void apply(ReconnectDevicesView mvpView) {
            mvpView.hideError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ReconnectDevicesView> {
        public final String errorMessage;

        ShowErrorCommand(String errorMessage) {
            // AddToEndSingleStrategy removes every earlier queued command with this tag, including
            // any HideErrorCommand. Only the newest error message stays queued.
            super("clear_error", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ReconnectDevicesView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    public class CloseCommand extends ViewCommand<ReconnectDevicesView> {
        CloseCommand() {
            // SkipStrategy keeps no copy in the queue, so a close issued while no view is attached
            // is lost instead of being replayed later.
            super("close", SkipStrategy.class);
        }

        @Override
        public void apply(ReconnectDevicesView mvpView) {
            mvpView.close();
        }
    }

    public class ShowDataCommand extends ViewCommand<ReconnectDevicesView> {
        public final List<ReconnectItem> items;
        public final boolean listDevicesIsEmpty;

        ShowDataCommand(List<ReconnectItem> items, boolean listDevicesIsEmpty) {
            // Each call replaces the previously queued "showData" command. A reattached view
            // therefore receives only the latest list and empty flag.
            super("showData", AddToEndSingleStrategy.class);
            this.items = items;
            this.listDevicesIsEmpty = listDevicesIsEmpty;
        }

        @Override
        public void apply(ReconnectDevicesView mvpView) {
            mvpView.showData(items, listDevicesIsEmpty);
        }
    }
}
