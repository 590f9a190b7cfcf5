/*
 * Declares the screen callbacks for adding an air conditioner: by default each call is kept in the
 * state queue as the latest of its kind, while showError and exit are delivered once and then
 * dropped.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AddAirCondView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException exception);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void exit();

    void showDeviceRestoringProgress();

    void hideDeviceRestoringProgress();
}
