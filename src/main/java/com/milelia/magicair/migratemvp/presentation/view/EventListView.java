/*
 * Declares the event list screen contract: the data and swipe-to-refresh calls come from the
 * extended interfaces, and this interface adds footer progress calls whose two strategies share
 * one tag.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.event.EventBase;
import com.milelia.magicair.migratemvp.presentation.strategy.ClearStrategy;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EventListView extends DataView<List<EventBase>>, SwipeToRefreshView {
    /**
     * Both annotations below use this constant, so the show and hide footer commands carry the
     * same tag.
     */
    String CLEAR_TAG = "clear_footer_progress";

    @StateStrategyType(value = AddToEndSingleStrategy.class, tag = CLEAR_TAG)
    void showFooterProgress();

    @StateStrategyType(value = ClearStrategy.class, tag = CLEAR_TAG)
    void hideFooterProgress();
}
