/*
 * Declares a single next() call. It overrides the type default with SkipStrategy, so it reaches
 * only views attached at call time.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SuccessModeDetectView extends MvpView {

	@StateStrategyType(value = SkipStrategy.class)
	void next();
}
