/*
 * Records next calls made to an AirCondPressOffView as one-shot Moxy commands and forwards each
 * call to every attached view.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AirCondPressOffView$$State extends MvpViewState<AirCondPressOffView> implements AirCondPressOffView {

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        viewCommands.beforeApply(nextCommand);

        // With no view attached, afterApply is skipped and NextCommand stays queued. The next
        // attaching view receives next exactly once, and afterApply then removes the command.
        if (hasNotView()) {
            return;
        }

        Iterator<AirCondPressOffView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().next();
        }

        viewCommands.afterApply(nextCommand);
    }

    public class NextCommand extends ViewCommand<AirCondPressOffView> {
        NextCommand() {
            super("next", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirCondPressOffView mvpView) {
            mvpView.next();
        }
    }
}
