/*
 * Shows or hides an error message on a view. Both commands share one tag, so their strategies act
 * on the same group of stored commands.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ErrorMvpView extends MvpView {

    /**
     * The tag ties showError and hideError together, and changing it on one method separates them.
     */
    String CLEAR_TAG = "clear_error";

    @StateStrategyType(tag = CLEAR_TAG, value = AddToEndSingleStrategy.class)
    void showError(String message);

    @StateStrategyType(tag = CLEAR_TAG, value = ClearStrategy.class)
    void hideError();
}
