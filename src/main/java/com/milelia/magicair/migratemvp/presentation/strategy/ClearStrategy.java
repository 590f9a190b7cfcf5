package com.milelia.magicair.migratemvp.presentation.strategy;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.StateStrategy;

/**
 * The strategy that removes the commands with the same tag from the queue before applying the command. After the command is applied, it is removed from the queue as well.
 */

public class ClearStrategy implements StateStrategy {

    /**
     * Runs only after the command reached the attached views. Dropping it here means a view that
     * attaches later does not get it again.
     */
    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        currentState.remove(incomingCommand);
    }

    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> currentState, ViewCommand<View> incomingCommand) {
        // Removal goes through the iterator to avoid ConcurrentModificationException.
        // TextUtils.equals also treats two null tags as equal.
        Iterator<ViewCommand<View>> iterator = currentState.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getTag(), incomingCommand.getTag())) {
                iterator.remove();
            }
        }
        // The command is queued last, so it is replayed if no view is attached yet.
        currentState.add(incomingCommand);
    }
}
