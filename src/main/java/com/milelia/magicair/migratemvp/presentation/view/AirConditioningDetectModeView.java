/*
 * Declares the operations a presenter drives on an air-conditioning mode detection screen. By
 * default a call keeps only its latest value for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AirConditioningDetectModeView extends MvpView {

    void setProgress(int step, int stepsMax);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideError();

    /**
     * SkipStrategy means next reaches only the views attached at call time. It is never queued, so
     * it is never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void next();

}
