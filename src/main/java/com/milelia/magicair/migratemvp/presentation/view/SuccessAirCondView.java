/*
 * Declares the air-conditioner success screen's two navigation calls. Each overrides the type
 * default with OneExecutionStateStrategy, so it runs once and is not replayed after recreation.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SuccessAirCondView extends MvpView {

	@StateStrategyType(value = OneExecutionStateStrategy.class)
	void exit();

	@StateStrategyType(value = OneExecutionStateStrategy.class)
	void continueAddDevices();
}
