/*
 * Relays next() from a presenter to every attached SuccessModeDetectView. Its SkipStrategy stores
 * nothing in viewCommands, so a call made while no view is attached returns early and is lost.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public class SuccessModeDetectView$$State
        extends MvpViewState<SuccessModeDetectView>
        implements SuccessModeDetectView {

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        viewCommands.beforeApply(nextCommand);

        // Nothing was queued, so returning here discards the call entirely.
        if (hasNotView()) {
            return;
        }

        for (SuccessModeDetectView view : views) {
            view.next();
        }

        viewCommands.afterApply(nextCommand);
    }

    public class NextCommand extends ViewCommand<SuccessModeDetectView> {
        NextCommand() {
            super("next", SkipStrategy.class);
        }

        @Override
        public void apply(SuccessModeDetectView mvpView) {
            mvpView.next();
        }
    }
}
