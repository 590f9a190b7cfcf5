/*
 * Declares the operations a presenter drives on an air-conditioner mode list screen. By default a
 * call keeps only its latest value for replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AirCondModeListView extends MvpView {

    void showProgress();

    /**
     * showError, hideError, next and addNewMode override the default with
     * OneExecutionStateStrategy. Each call is delivered once, and it waits in the queue while no
     * view is attached.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException error);

    void hideProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideError();

    void setModes(AirCondModes modes);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void next();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addNewMode();

}
