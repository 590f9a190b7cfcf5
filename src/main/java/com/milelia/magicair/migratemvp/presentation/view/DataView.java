/*
 * Declares a generic view that receives data through updateData; only its newest call is kept and
 * replayed to attaching views.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface DataView<T> extends ProgressErrorMvpView {
    void updateData(T data);
}
