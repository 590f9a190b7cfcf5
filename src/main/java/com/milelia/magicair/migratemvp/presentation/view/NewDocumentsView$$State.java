/*
 * Records each presenter call for NewDocumentsView as a command in viewCommands. Every method
 * builds its command, lets the command's strategy reshape the queue via beforeApply, forwards the
 * call to each attached view and then calls afterApply. With no view attached only the queue
 * changes, and Moxy replays it on the next attach. Country and account info keep their newest
 * command, the two waiting commands share one tag, and acceptance, URL and error commands leave
 * the queue once run.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.account.AccountInfo;
import com.milelia.magicair.data.country.Country;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NewDocumentsView$$State extends MvpViewState<NewDocumentsView> implements NewDocumentsView {
    public void endWaitingState() {
        EndWaitingStateCommand endWaitingStateCommand = new EndWaitingStateCommand();
        // beforeApply runs before delivery and even when no view is attached, so the shared
        // waiting tag has already removed any queued start or end command and appended this one.
        this.viewCommands.beforeApply(endWaitingStateCommand);
        // hasNotView is true when no view is attached; delivery and afterApply are then both
        // skipped and the command simply waits in the queue.
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.endWaitingState();
            }
            this.viewCommands.afterApply(endWaitingStateCommand);
        }
    }

    public void showAccountInfo(AccountInfo accountInfo) {
        ShowAccountInfoCommand showAccountInfoCommand = new ShowAccountInfoCommand(accountInfo);
        this.viewCommands.beforeApply(showAccountInfoCommand);
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.showAccountInfo(accountInfo);
            }
            this.viewCommands.afterApply(showAccountInfoCommand);
        }
    }

    public void showDocumentsAccepted() {
        // The one-shot strategy appends without replacing: two acceptances while detached leave
        // two commands, and both run on the next attach before being removed.
        ShowDocumentsAcceptedCommand showDocumentsAcceptedCommand = new ShowDocumentsAcceptedCommand();
        this.viewCommands.beforeApply(showDocumentsAcceptedCommand);
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.showDocumentsAccepted();
            }
            this.viewCommands.afterApply(showDocumentsAcceptedCommand);
        }
    }

    public void showError(MagicAirApiException magicAirApiException) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(magicAirApiException);
        this.viewCommands.beforeApply(showErrorCommand);
        // Skipping afterApply while detached is what keeps a one-shot error pending: it is shown
        // on the next attach and removed afterward.
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.showError(magicAirApiException);
            }
            this.viewCommands.afterApply(showErrorCommand);
        }
    }

    public void showSelectedCountry(Country country) {
        // Example: countries A then B chosen while detached leave only B's command queued, so the
        // reattached view shows B without first showing A.
        ShowSelectedCountryCommand showSelectedCountryCommand = new ShowSelectedCountryCommand(country);
        this.viewCommands.beforeApply(showSelectedCountryCommand);
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.showSelectedCountry(country);
            }
            this.viewCommands.afterApply(showSelectedCountryCommand);
        }
    }

    public void showUrl(String url) {
        // The URL is captured in the command, so a screen that is detached at this moment still
        // opens it once on attach.
        ShowUrlCommand showUrlCommand = new ShowUrlCommand(url);
        this.viewCommands.beforeApply(showUrlCommand);
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.showUrl(url);
            }
            this.viewCommands.afterApply(showUrlCommand);
        }
    }

    public void startWaitingState() {
        StartWaitingStateCommand startWaitingStateCommand = new StartWaitingStateCommand();
        // Example: start, end, start while detached leaves a single start command, because all
        // three carry the same tag.
        this.viewCommands.beforeApply(startWaitingStateCommand);
        if (!hasNotView()) {
            for (NewDocumentsView newDocumentsView : this.views) {
                newDocumentsView.startWaitingState();
            }
            this.viewCommands.afterApply(startWaitingStateCommand);
        }
    }

    /**
     * The tag literal must equal the one in StartWaitingStateCommand and on the interface method,
     * or start and end stop replacing each other.
     */
    public class EndWaitingStateCommand extends ViewCommand<NewDocumentsView> {
        EndWaitingStateCommand() {
            super("waitng", AddToEndSingleTagStrategy.class);
        }

        /**
         * Used when Moxy replays the queue to a newly attached view; the live path in
         * endWaitingState calls the view directly.
         */
        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.endWaitingState();
        }
    }

    public class ShowAccountInfoCommand extends ViewCommand<NewDocumentsView> {
        public final AccountInfo accountInfo;

        ShowAccountInfoCommand(AccountInfo accountInfo) {
            super("showAccountInfo", AddToEndSingleStrategy.class);
            this.accountInfo = accountInfo;
        }

        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.showAccountInfo(this.accountInfo);
        }
    }

    public class ShowDocumentsAcceptedCommand extends ViewCommand<NewDocumentsView> {
        ShowDocumentsAcceptedCommand() {
            super("showDocumentsAccepted", OneExecutionStateStrategy.class);
        }

        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.showDocumentsAccepted();
        }
    }

    public class ShowErrorCommand extends ViewCommand<NewDocumentsView> {
        public final MagicAirApiException exception;

        ShowErrorCommand(MagicAirApiException magicAirApiException) {
            super("showError", OneExecutionStateStrategy.class);
            this.exception = magicAirApiException;
        }

        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.showError(this.exception);
        }
    }

    /**
     * Keep-latest command; a newer country selection replaces this one in the queue.
     */
    public class ShowSelectedCountryCommand extends ViewCommand<NewDocumentsView> {
        public final Country country;

        ShowSelectedCountryCommand(Country country) {
            super("showSelectedCountry", AddToEndSingleStrategy.class);
            this.country = country;
        }

        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.showSelectedCountry(this.country);
        }
    }

    public class ShowUrlCommand extends ViewCommand<NewDocumentsView> {
        public final String url;

        ShowUrlCommand(String url) {
            super("showUrl", OneExecutionStateStrategy.class);
            this.url = url;
        }

        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.showUrl(this.url);
        }
    }

    /**
     * Shares the waiting tag with EndWaitingStateCommand, so whichever came last is the only one
     * replayed.
     */
    public class StartWaitingStateCommand extends ViewCommand<NewDocumentsView> {
        StartWaitingStateCommand() {
            super("waitng", AddToEndSingleTagStrategy.class);
        }

        public void apply(NewDocumentsView newDocumentsView) {
            newDocumentsView.startWaitingState();
        }
    }
}
