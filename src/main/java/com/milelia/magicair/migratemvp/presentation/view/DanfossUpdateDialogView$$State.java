/*
 * Implements DanfossUpdateDialogView as a Moxy view state that queues each call as a command and
 * forwards it to every attached view. Each method lets the command's strategy update the
 * viewCommands queue and returns early when no view is attached. Otherwise it calls each view and
 * then afterApply. Each new call replaces the description text, which is replayed on attach, while
 * the store navigation command is delivered only once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DanfossUpdateDialogView$$State extends MvpViewState<DanfossUpdateDialogView> implements DanfossUpdateDialogView {
    @Override
    public void goToGooglePlayMarket() {
        GoToGooglePlayMarketCommand goToGooglePlayMarketCommand = new GoToGooglePlayMarketCommand();
        viewCommands.beforeApply(goToGooglePlayMarketCommand);

        // With no view attached the store command stays queued and opens the store when a view
        // attaches, instead of being lost.
        if (hasNotView()) {
            return;
        }

        for (DanfossUpdateDialogView view : views) {
            view.goToGooglePlayMarket();
        }

        viewCommands.afterApply(goToGooglePlayMarketCommand);
    }

    @Override
    public void setDescriptionText(String latestVersion) {
        SetDescriptionTextCommand setDescriptionTextCommand = new SetDescriptionTextCommand(latestVersion);
        viewCommands.beforeApply(setDescriptionTextCommand);

        if (hasNotView()) {
            return;
        }

        for (DanfossUpdateDialogView view : views) {
            view.setDescriptionText(latestVersion);
        }

        viewCommands.afterApply(setDescriptionTextCommand);
    }

    public class GoToGooglePlayMarketCommand extends ViewCommand<DanfossUpdateDialogView> {
        GoToGooglePlayMarketCommand() {
            // OneExecution drops this command after it runs, so it is not replayed on reattach.
            super("goToGooglePlayMarket", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DanfossUpdateDialogView mvpView) {
            mvpView.goToGooglePlayMarket();
        }
    }

    /**
     * The firmwareVersion field holds the latestVersion argument of setDescriptionText, and only
     * the newest value is kept for replay.
     */
    public class SetDescriptionTextCommand extends ViewCommand<DanfossUpdateDialogView> {
        public final String firmwareVersion;

        SetDescriptionTextCommand(String firmwareVersion) {
            super("setDescriptionText", AddToEndSingleStrategy.class);
            this.firmwareVersion = firmwareVersion;
        }

        @Override
        public void apply(DanfossUpdateDialogView mvpView) {
            mvpView.setDescriptionText(firmwareVersion);
        }
    }
}
