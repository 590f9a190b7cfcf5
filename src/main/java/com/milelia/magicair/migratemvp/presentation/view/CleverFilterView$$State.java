/*
 * Implements CleverFilterView as a Moxy view state. Each call is recorded as a command and
 * forwarded to every attached view. Each method builds its command and lets the command's strategy
 * update the shared viewCommands queue. If a view is attached, it calls the same method on each
 * view and then afterApply. Moxy replays the commands left in the queue, in order, to a view that
 * attaches later. So the strategy chosen in each command's constructor decides whether a call
 * survives a view being recreated.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;
import com.milelia.magicair.network.ApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class CleverFilterView$$State extends MvpViewState<CleverFilterView> implements CleverFilterView {
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // beforeApply runs before the no-view check, so a call made while no view is attached
        // still reaches the queue and can be replayed later.
        viewCommands.beforeApply(hideProgressCommand);

        // With no view attached the method stops here and skips afterApply. A one-execution
        // command therefore stays queued until a view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (CleverFilterView view : views) {
            view.hideProgress();
        }

        // afterApply lets the strategy prune the queue once every attached view has run the call.
        // For example, it removes a one-execution command.
        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void openWebView(String url) {
        OpenWebViewCommand openWebViewCommand = new OpenWebViewCommand(url);
        viewCommands.beforeApply(openWebViewCommand);

        if (hasNotView()) {
            return;
        }

        for (CleverFilterView view : views) {
            view.openWebView(url);
        }

        viewCommands.afterApply(openWebViewCommand);
    }

    @Override
    public void setFilterPeriodDays(int filterDays) {
        SetFilterPeriodDaysCommand setFilterPeriodDaysCommand = new SetFilterPeriodDaysCommand(filterDays);
        viewCommands.beforeApply(setFilterPeriodDaysCommand);

        if (hasNotView()) {
            return;
        }

        for (CleverFilterView view : views) {
            view.setFilterPeriodDays(filterDays);
        }

        viewCommands.afterApply(setFilterPeriodDaysCommand);
    }

    @Override
    public void setRemainFilterDays(int filterDays) {
        SetRemainFilterDaysCommand setRemainFilterDaysCommand = new SetRemainFilterDaysCommand(filterDays);
        viewCommands.beforeApply(setRemainFilterDaysCommand);

        if (hasNotView()) {
            return;
        }

        for (CleverFilterView view : views) {
            view.setRemainFilterDays(filterDays);
        }

        viewCommands.afterApply(setRemainFilterDaysCommand);
    }

    @Override
    public void showError(String error, ApiException.Kind errorKind) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error, errorKind);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (CleverFilterView view : views) {
            view.showError(error, errorKind);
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

        for (CleverFilterView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    /**
     * Shares the tag "clear_progress" with ShowProgressCommand. What happens to the queue when
     * progress is hidden is decided by ClearStrategy, not by a stock Moxy strategy.
     */
    public class HideProgressCommand extends ViewCommand<CleverFilterView> {
        HideProgressCommand() {
            super("clear_progress", ClearStrategy.class);
        }

        @Override
        public void apply(CleverFilterView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Keeps the URL, so a view that attaches after a call made while none was attached can still
     * open it.
     */
    public class OpenWebViewCommand extends ViewCommand<CleverFilterView> {
        public final String url;

        OpenWebViewCommand(String url) {
            super("openWebView", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(CleverFilterView mvpView) {
            mvpView.openWebView(url);
        }
    }

    /**
     * Add-to-end-single removes any earlier command of this class before adding the new one, so
     * only the latest period is queued. For example, calls with 7 and then 30 leave one command
     * that replays 30.
     */
    public class SetFilterPeriodDaysCommand extends ViewCommand<CleverFilterView> {
        public final int filterPeriodDays;

        SetFilterPeriodDaysCommand(int filterPeriodDays) {
            super("setFilterPeriodDays", AddToEndSingleStrategy.class);
            this.filterPeriodDays = filterPeriodDays;
        }

        @Override
        public void apply(CleverFilterView mvpView) {
            mvpView.setFilterPeriodDays(filterPeriodDays);
        }
    }

    /**
     * Uses the same single-latest rule under its own class, so remaining days and period days each
     * replace only their own earlier value.
     */
    public class SetRemainFilterDaysCommand extends ViewCommand<CleverFilterView> {
        public final int remainFilterDays;

        SetRemainFilterDaysCommand(int remainFilterDays) {
            super("setRemainFilterDays", AddToEndSingleStrategy.class);
            this.remainFilterDays = remainFilterDays;
        }

        @Override
        public void apply(CleverFilterView mvpView) {
            mvpView.setRemainFilterDays(remainFilterDays);
        }
    }

    /**
     * The latest error text and its kind stay queued and are shown again to each newly attached
     * view until another showError call replaces them.
     */
    public class ShowErrorCommand extends ViewCommand<CleverFilterView> {
        public final String error;
        public final ApiException.Kind errorKind;

        ShowErrorCommand(String error, ApiException.Kind errorKind) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
            this.errorKind = errorKind;
        }

        @Override
        public void apply(CleverFilterView mvpView) {
            mvpView.showError(error, errorKind);
        }
    }

    /**
     * The single rule matches by command class, so repeated showProgress calls leave one queued
     * command, which is replayed to each view that attaches.
     */
    public class ShowProgressCommand extends ViewCommand<CleverFilterView> {
        ShowProgressCommand() {
            super("clear_progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CleverFilterView mvpView) {
            mvpView.showProgress();
        }
    }
}
