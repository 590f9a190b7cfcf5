/*
 * Declares the progress, error, retry dialog and next-step calls of a Moxy view, with a queue
 * strategy for each.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Methods without their own annotation default to add-to-end-single, which here covers only
 * setProgress.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface DetectOffSignalAirConditioningView extends MvpView {

    void setProgress(int currentTime, int totalTime);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException throwable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideError();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openRetryConfirmationDialog();

    /**
     * next uses skip, so it reaches only the views attached when it is called.
     */
    @StateStrategyType(SkipStrategy.class)
    void next();
}
