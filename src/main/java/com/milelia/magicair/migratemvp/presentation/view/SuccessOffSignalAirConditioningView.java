/*
 * Declares the off-signal success screen. setWizardType inherits AddToEndSingleStrategy and is
 * replayed after recreation, while next uses SkipStrategy and reaches only views attached at call
 * time.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.AirCondWizardInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SuccessOffSignalAirConditioningView extends MvpView {

	@StateStrategyType(value = SkipStrategy.class)
	void next();

	void setWizardType(AirCondWizardInfo.WizardType wizardType);
}
