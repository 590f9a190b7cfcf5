/*
 * Declares one view call, showZone; the AddToEndSingleStrategy default keeps its latest zone for
 * replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.zone.Zone;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ZoneView extends MvpView
{
    void showZone(Zone zone);
}
