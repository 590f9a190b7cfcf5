/*
 * Declares pull-to-refresh indicator calls that share CLEAR_TAG. Showing the indicator replaces
 * any earlier command with that tag, and hiding it goes through ClearStrategy on the same tag.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface SwipeToRefreshView {

	String CLEAR_TAG = "clear_refresh_view";

	@StateStrategyType(tag = CLEAR_TAG, value = AddToEndSingleStrategy.class)
	void showRefreshView();

	@StateStrategyType(tag = CLEAR_TAG, value = ClearStrategy.class)
	void hideRefreshView();
}
