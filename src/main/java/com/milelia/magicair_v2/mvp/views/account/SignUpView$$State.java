/*
 * Acts as SignUpView for the presenter. Each call becomes a command, is recorded in viewCommands
 * by its strategy, and is then forwarded to every attached view, or only kept queued when none is
 * attached so a later view can catch up. Three strategies are in play. Tagged replacement covers
 * the availability pair and the start/end signing-up pair, per-command-type replacement covers the
 * selected country, and one-shot delivery covers the sign-up result, error and document link.
 */
package com.milelia.magicair_v2.mvp.views.account;

import com.milelia.magicair.data.country.Country;
import com.milelia.magicair_v2.data.entity.ErrorMessage;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SignUpView$$State extends MvpViewState<SignUpView> implements SignUpView {
    public SignUpView$$State() {
    }

    @Override
    public void showSignUpNotAvailable() {
        SignUpView$$State.ShowSignUpNotAvailableCommand showSignUpNotAvailableCommand = new SignUpView$$State.ShowSignUpNotAvailableCommand();
        // Recorded before the view check so the state survives with no view. The
        // sign_up_button_state tag makes this replace any queued showSignUpAvailable or earlier
        // showSignUpNotAvailable.
        this.viewCommands.beforeApply(showSignUpNotAvailableCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            // Views are iterated in the set's order, and each gets the call directly, not through
            // the command.
            SignUpView view = (SignUpView)iterator.next();
            view.showSignUpNotAvailable();
        }

        this.viewCommands.afterApply(showSignUpNotAvailableCommand);
    }

    @Override
    public void showSignUpAvailable() {
        SignUpView$$State.ShowSignUpAvailableCommand showSignUpAvailableCommand = new SignUpView$$State.ShowSignUpAvailableCommand();
        this.viewCommands.beforeApply(showSignUpAvailableCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            view.showSignUpAvailable();
        }

        this.viewCommands.afterApply(showSignUpAvailableCommand);
    }

    @Override
    public void showCountrySelected(Country country) {
        SignUpView$$State.ShowCountrySelectedCommand showCountrySelectedCommand = new SignUpView$$State.ShowCountrySelectedCommand(country);
        // AddToEndSingleStrategy removes any earlier ShowCountrySelectedCommand. After two
        // selections in a row, only the second country is kept for replay.
        this.viewCommands.beforeApply(showCountrySelectedCommand);
        // The early return leaves the command queued for the next view to attach.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            // Each attached view receives the same Country reference.
            view.showCountrySelected(country);
        }

        this.viewCommands.afterApply(showCountrySelectedCommand);
    }

    @Override
    public void startSigningUp() {
        SignUpView$$State.StartSigningUpCommand startSigningUpCommand = new SignUpView$$State.StartSigningUpCommand();
        // Tagged sign_up, shared with endSigningUp, so a reattached view is restored to whichever
        // of the two ran last.
        this.viewCommands.beforeApply(startSigningUpCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            view.startSigningUp();
        }

        this.viewCommands.afterApply(startSigningUpCommand);
    }

    @Override
    public void endSigningUp() {
        SignUpView$$State.EndSigningUpCommand endSigningUpCommand = new SignUpView$$State.EndSigningUpCommand();
        this.viewCommands.beforeApply(endSigningUpCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            view.endSigningUp();
        }

        this.viewCommands.afterApply(endSigningUpCommand);
    }

    @Override
    public void showSignedUp(String email) {
        // The email is kept in the command so a view attaching before delivery still receives it.
        SignUpView$$State.ShowSignedUpCommand showSignedUpCommand = new SignUpView$$State.ShowSignedUpCommand(email);
        this.viewCommands.beforeApply(showSignedUpCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            view.showSignedUp(email);
        }

        // Under OneExecutionStateStrategy this removes the command after delivery, so the success
        // message is not repeated on reattach. When the method returned early, the command stays
        // queued instead.
        this.viewCommands.afterApply(showSignedUpCommand);
    }

    @Override
    public void showSignUpError(ErrorMessage errorMessage) {
        SignUpView$$State.ShowSignUpErrorCommand showSignUpErrorCommand = new SignUpView$$State.ShowSignUpErrorCommand(errorMessage);
        // An error queued with no view attached is replayed once on the next attach, then dropped.
        this.viewCommands.beforeApply(showSignUpErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            view.showSignUpError(errorMessage);
        }

        this.viewCommands.afterApply(showSignUpErrorCommand);
    }

    @Override
    public void showDocumentLink(String link) {
        SignUpView$$State.ShowDocumentLinkCommand showDocumentLinkCommand = new SignUpView$$State.ShowDocumentLinkCommand(link);
        this.viewCommands.beforeApply(showDocumentLinkCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            SignUpView view = (SignUpView)iterator.next();
            view.showDocumentLink(link);
        }

        // Same one-shot removal as for the sign-up result: the link is delivered once.
        this.viewCommands.afterApply(showDocumentLinkCommand);
    }

    public class ShowDocumentLinkCommand extends ViewCommand<SignUpView> {
        public final String link;

        ShowDocumentLinkCommand(String link) {
            // The tag is the method name. This strategy does not use it for replacement, because
            // the command is simply removed after delivery.
            super("showDocumentLink", OneExecutionStateStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(SignUpView view) {
            view.showDocumentLink(this.link);
        }
    }

    public class ShowSignUpErrorCommand extends ViewCommand<SignUpView> {
        public final ErrorMessage errorMessage;

        ShowSignUpErrorCommand(ErrorMessage errorMessage) {
            super("showSignUpError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(SignUpView view) {
            view.showSignUpError(this.errorMessage);
        }
    }

    public class ShowSignedUpCommand extends ViewCommand<SignUpView> {
        /**
         * Public and final, so the queued value is readable but fixed once recorded.
         */
        public final String email;

        ShowSignedUpCommand(String email) {
            super("showSignedUp", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(SignUpView view) {
            view.showSignedUp(this.email);
        }
    }

    public class EndSigningUpCommand extends ViewCommand<SignUpView> {
        EndSigningUpCommand() {
            // Shares the sign_up tag with StartSigningUpCommand. Changing either tag would let
            // both stay queued and replay in order.
            super("sign_up", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView view) {
            view.endSigningUp();
        }
    }

    public class StartSigningUpCommand extends ViewCommand<SignUpView> {
        StartSigningUpCommand() {
            super("sign_up", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView view) {
            view.startSigningUp();
        }
    }

    public class ShowCountrySelectedCommand extends ViewCommand<SignUpView> {
        /**
         * Kept so the latest selection can be replayed to a view attaching later.
         */
        public final Country country;

        ShowCountrySelectedCommand(Country country) {
            super("showCountrySelected", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(SignUpView view) {
            view.showCountrySelected(this.country);
        }
    }

    public class ShowSignUpAvailableCommand extends ViewCommand<SignUpView> {
        ShowSignUpAvailableCommand() {
            // Both availability commands share this tag, so at most one of them is queued at a
            // time.
            super("sign_up_button_state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView view) {
            view.showSignUpAvailable();
        }
    }

    public class ShowSignUpNotAvailableCommand extends ViewCommand<SignUpView> {
        ShowSignUpNotAvailableCommand() {
            super("sign_up_button_state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SignUpView view) {
            view.showSignUpNotAvailable();
        }
    }
}
