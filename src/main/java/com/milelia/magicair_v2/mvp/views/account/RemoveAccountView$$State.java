/*
 * Acts as RemoveAccountView for the presenter. Each call is wrapped in a command object, recorded
 * in the viewCommands queue according to its strategy, and forwarded to every attached view. When
 * no view is attached the command is only queued, so a view that attaches later has the recorded
 * commands replayed to it. The button_state and account_remove tags let the latest
 * enabled/disabled call and the latest start/end call each replace its predecessor, while removal
 * success and error are one-shot events.
 */
package com.milelia.magicair_v2.mvp.views.account;

import com.milelia.magicair_v2.data.entity.ErrorMessage;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RemoveAccountView$$State extends MvpViewState<RemoveAccountView> implements RemoveAccountView {
    public RemoveAccountView$$State() {
    }

    @Override
    public void showRemoveButtonDisabled() {
        RemoveAccountView$$State.ShowRemoveButtonDisabledCommand showRemoveButtonDisabledCommand = new RemoveAccountView$$State.ShowRemoveButtonDisabledCommand();
        // beforeApply runs before the view check, so the command is recorded even with no view.
        // Under AddToEndSingleTagStrategy this drops any queued command tagged button_state, so
        // only the latest of enabled/disabled survives.
        this.viewCommands.beforeApply(showRemoveButtonDisabledCommand);
        // With no attached views the method stops here, and the queued command is delivered when a
        // view attaches.
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            // Each attached view gets the call directly, in the set's iteration order, rather than
            // through the command.
            RemoveAccountView view = (RemoveAccountView)iterator.next();
            view.showRemoveButtonDisabled();
        }

        this.viewCommands.afterApply(showRemoveButtonDisabledCommand);
    }

    @Override
    public void showRemoveButtonEnabled() {
        RemoveAccountView$$State.ShowRemoveButtonEnabledCommand showRemoveButtonEnabledCommand = new RemoveAccountView$$State.ShowRemoveButtonEnabledCommand();
        this.viewCommands.beforeApply(showRemoveButtonEnabledCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RemoveAccountView view = (RemoveAccountView)iterator.next();
            view.showRemoveButtonEnabled();
        }

        this.viewCommands.afterApply(showRemoveButtonEnabledCommand);
    }

    @Override
    public void startAccountRemove() {
        RemoveAccountView$$State.StartAccountRemoveCommand startAccountRemoveCommand = new RemoveAccountView$$State.StartAccountRemoveCommand();
        // Shares the account_remove tag with endAccountRemove, so starting replaces a queued end
        // and vice versa; a reattached view sees only the most recent progress state.
        this.viewCommands.beforeApply(startAccountRemoveCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RemoveAccountView view = (RemoveAccountView)iterator.next();
            view.startAccountRemove();
        }

        this.viewCommands.afterApply(startAccountRemoveCommand);
    }

    @Override
    public void endAccountRemove() {
        RemoveAccountView$$State.EndAccountRemoveCommand endAccountRemoveCommand = new RemoveAccountView$$State.EndAccountRemoveCommand();
        this.viewCommands.beforeApply(endAccountRemoveCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RemoveAccountView view = (RemoveAccountView)iterator.next();
            view.endAccountRemove();
        }

        this.viewCommands.afterApply(endAccountRemoveCommand);
    }

    @Override
    public void showAccountRemoved() {
        RemoveAccountView$$State.ShowAccountRemovedCommand showAccountRemovedCommand = new RemoveAccountView$$State.ShowAccountRemovedCommand();
        this.viewCommands.beforeApply(showAccountRemovedCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RemoveAccountView view = (RemoveAccountView)iterator.next();
            view.showAccountRemoved();
        }

        // The result is delivered to current views and then dropped from the queue by the one-shot
        // strategy.
        this.viewCommands.afterApply(showAccountRemovedCommand);
    }

    @Override
    public void showAccountRemoveError(ErrorMessage errorMessage) {
        RemoveAccountView$$State.ShowAccountRemoveErrorCommand showAccountRemoveErrorCommand = new RemoveAccountView$$State.ShowAccountRemoveErrorCommand(errorMessage);
        this.viewCommands.beforeApply(showAccountRemoveErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator iterator = this.views.iterator();

        while(iterator.hasNext()) {
            RemoveAccountView view = (RemoveAccountView)iterator.next();
            view.showAccountRemoveError(errorMessage);
        }

        // For OneExecutionStateStrategy, afterApply removes the command from the queue, so the
        // error is shown once to the views present now and is not replayed later. If no view was
        // attached, the early return skips this and the command stays queued for the next attach.
        this.viewCommands.afterApply(showAccountRemoveErrorCommand);
    }

    /**
     * Holds the error so it can be replayed to a view that attaches before the command is
     * delivered.
     */
    public class ShowAccountRemoveErrorCommand extends ViewCommand<RemoveAccountView> {
        public final ErrorMessage errorMessage;

        ShowAccountRemoveErrorCommand(ErrorMessage errorMessage) {
            // The method name doubles as the command tag.
            super("showAccountRemoveError", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(RemoveAccountView view) {
            view.showAccountRemoveError(this.errorMessage);
        }
    }

    public class ShowAccountRemovedCommand extends ViewCommand<RemoveAccountView> {
        ShowAccountRemovedCommand() {
            // Same one-shot strategy as the error command, but it carries no data.
            super("showAccountRemoved", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RemoveAccountView view) {
            view.showAccountRemoved();
        }
    }

    public class EndAccountRemoveCommand extends ViewCommand<RemoveAccountView> {
        EndAccountRemoveCommand() {
            // Uses the same tag as StartAccountRemoveCommand; the tag, not the class, decides
            // which queued command is replaced.
            super("account_remove", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RemoveAccountView view) {
            view.endAccountRemove();
        }
    }

    public class StartAccountRemoveCommand extends ViewCommand<RemoveAccountView> {
        StartAccountRemoveCommand() {
            super("account_remove", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RemoveAccountView view) {
            view.startAccountRemove();
        }
    }

    public class ShowRemoveButtonEnabledCommand extends ViewCommand<RemoveAccountView> {
        ShowRemoveButtonEnabledCommand() {
            // button_state is shared with ShowRemoveButtonDisabledCommand, so these two replace
            // each other in the queue.
            super("button_state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RemoveAccountView view) {
            view.showRemoveButtonEnabled();
        }
    }

    public class ShowRemoveButtonDisabledCommand extends ViewCommand<RemoveAccountView> {
        ShowRemoveButtonDisabledCommand() {
            super("button_state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RemoveAccountView view) {
            view.showRemoveButtonDisabled();
        }
    }
}
