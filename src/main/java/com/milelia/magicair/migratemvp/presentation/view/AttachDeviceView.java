/*
 * Declares a view with a single call, startWizard, which Moxy delivers once and then forgets.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AttachDeviceView extends MvpView {

	@StateStrategyType(OneExecutionStateStrategy.class)
	void startWizard();
}
