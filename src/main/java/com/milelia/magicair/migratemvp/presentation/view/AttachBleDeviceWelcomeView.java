/*
 * Declares the calls for this step and how Moxy keeps each one for replay: under the
 * interface-level SingleStateStrategy, each of the three location-provider calls replaces all
 * saved state, while the two methods marked with OneExecutionStateStrategy are delivered once and
 * then dropped.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(SingleStateStrategy.class)
public interface AttachBleDeviceWelcomeView extends MvpView {

	void showLocationProviderDisabled();
	
	void hideLocationProviderDisabled();

	void locationProviderDisabled();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void showLocationSourceSettings();

	@StateStrategyType(OneExecutionStateStrategy.class)
	void goNext();
}
