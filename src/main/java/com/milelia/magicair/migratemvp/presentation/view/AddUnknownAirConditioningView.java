/*
 * Declares callbacks for adding an air conditioner by name. The progress pair inherits the
 * interface-level add-to-end-single strategy, while the name clash error, the device added notice
 * and the API error switch to one-execution delivery.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AddUnknownAirConditioningView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNameAlreadyExistsError();

    void showProgress();

    void hideProgress();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void deviceAdded();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showError(MagicAirApiException error);
}
