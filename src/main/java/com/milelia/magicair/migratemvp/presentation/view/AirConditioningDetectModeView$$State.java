/*
 * Records calls made to an AirConditioningDetectModeView as Moxy ViewCommands and forwards them to
 * every attached view. Each method queues its command with viewCommands.beforeApply, returns early
 * when no view is attached, and otherwise calls every view before afterApply. setProgress keeps
 * only its latest value for replay. showError and hideError wait until they have been delivered
 * once. next uses SkipStrategy, so it is never stored.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class AirConditioningDetectModeView$$State extends MvpViewState<AirConditioningDetectModeView> implements AirConditioningDetectModeView {

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        // hideError is one-shot and is a different class from ShowErrorCommand. A queued showError
        // therefore remains, and both are replayed in call order.
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningDetectModeView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void next() {
        NextCommand nextCommand = new NextCommand();
        // SkipStrategy leaves the queue unchanged in both beforeApply and afterApply. If no view
        // is attached at this moment, next is lost and is not replayed later.
        viewCommands.beforeApply(nextCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningDetectModeView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().next();
        }

        viewCommands.afterApply(nextCommand);
    }

    @Override
    public void setProgress(int step, int stepsMax) {
        // AddToEndSingleStrategy keeps only the newest progress. For example, setProgress(1, 5)
        // then setProgress(3, 5) while detached leaves just (3, 5) to replay.
        SetProgressCommand setProgressCommand = new SetProgressCommand(step, stepsMax);
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningDetectModeView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().setProgress(step, stepsMax);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void showError(MagicAirApiException throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        // Every ShowErrorCommand is queued separately and removed only after delivery. Errors
        // raised while detached are all shown on the next attach.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<AirConditioningDetectModeView> iterator = views.iterator();
        while(iterator.hasNext()) {
            iterator.next().showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class HideErrorCommand extends ViewCommand<AirConditioningDetectModeView> {
        HideErrorCommand() {
            super("hideError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirConditioningDetectModeView mvpView) {
            mvpView.hideError();
        }
    }

    /**
     * The SkipStrategy here matches the annotation on next in the interface. A different strategy
     * would change whether a missed next is replayed.
     */
    public class NextCommand extends ViewCommand<AirConditioningDetectModeView> {
        NextCommand() {
            super("next", SkipStrategy.class);
        }

        @Override
        public void apply(AirConditioningDetectModeView mvpView) {
            mvpView.next();
        }
    }

    public class SetProgressCommand extends ViewCommand<AirConditioningDetectModeView> {
        /**
         * step is stored as currentTime and stepsMax as totalTime. apply passes them back to
         * setProgress in the same order.
         */
        public final int currentTime;
        public final int totalTime;

        SetProgressCommand(int currentTime, int totalTime) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.currentTime = currentTime;
            this.totalTime = totalTime;
        }

        @Override
        public void apply(AirConditioningDetectModeView mvpView) {
            mvpView.setProgress(currentTime, totalTime);
        }
    }

    public class ShowErrorCommand extends ViewCommand<AirConditioningDetectModeView> {
        public final MagicAirApiException throwable;

        ShowErrorCommand(MagicAirApiException throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AirConditioningDetectModeView mvpView) {
            mvpView.showError(throwable);
        }
    }
}
