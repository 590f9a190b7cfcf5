/*
 * Declares the operations a presenter drives on an air-conditioner mode feedback screen. Because
 * of the interface-level annotation, each method without its own annotation keeps only its latest
 * call for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AirCondModeFeedbackView extends MvpView {

    void showProgress();

    void hideProgress();

    void setModeEnabled(boolean value);

    void setMode(AirCondModeItem mode);

    void setControlsEnabled(boolean value);

    /**
     * next, fail and showError override the default with OneExecutionStateStrategy. Each call is
     * delivered once, and it waits in the queue while no view is attached.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void next();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void fail();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException throwable);

}
