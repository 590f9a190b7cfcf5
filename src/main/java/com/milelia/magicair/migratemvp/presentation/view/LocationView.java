/*
 * A view contract with no methods, so its interface-level AddToEndSingleStrategy default applies
 * to nothing.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LocationView extends MvpView {
}
