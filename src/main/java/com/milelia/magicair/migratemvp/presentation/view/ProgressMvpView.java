/*
 * Declares a show/hide progress pair that shares the tag in CLEAR_TAG. showProgress replaces any
 * queued command with that tag, while hideProgress goes through ClearStrategy on the same tag.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * View c прогрессом
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProgressMvpView extends MvpView {
    String CLEAR_TAG = "clear_progress";

    @StateStrategyType(tag = CLEAR_TAG, value = AddToEndSingleStrategy.class)
    void showProgress();

    @StateStrategyType(tag = CLEAR_TAG, value = ClearStrategy.class)
    void hideProgress();
}
