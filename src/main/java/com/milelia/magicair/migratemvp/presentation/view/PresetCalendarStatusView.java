/*
 * Declares one callback that reports, as a nullable Boolean, whether a preset contains devices
 * that are not set.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface PresetCalendarStatusView extends MvpView {
    void presetContainsNotSetDevices(Boolean status);
}
