/*
 * Declares one callback, radiusChanged, through which a presenter pushes a new float radius to the
 * view.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface PinRadiusView extends MvpView {
    void radiusChanged(float radius);
}
