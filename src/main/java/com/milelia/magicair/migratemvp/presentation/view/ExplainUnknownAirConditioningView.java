/*
 * Declares the view contract for this screen. The interface-level AddToEndSingleStrategy covers
 * the progress calls, while navigation and error calls override it with OneExecutionStateStrategy
 * so each is delivered only once.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ExplainUnknownAirConditioningView extends MvpView {

    /**
     * This method has no annotation of its own, so the interface default AddToEndSingleStrategy
     * applies.
     */
    void showDeviceRestoringProgress();
    void hideDeviceRestoringProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void next();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void back();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void exit();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void finish();

    /**
     * The one-shot strategy keeps an error from being shown again when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException error);
}
