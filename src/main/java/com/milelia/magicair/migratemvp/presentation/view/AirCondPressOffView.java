/*
 * Declares a view with a single next operation. Its OneExecutionStateStrategy annotation means the
 * call is delivered once and is held in the queue while no view is attached.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AirCondPressOffView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void next();

}
