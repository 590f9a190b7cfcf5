/*
 * Declares one callback through which a presenter hands the view a list of Preset items, with
 * AddToEndSingleStrategy as the replay rule.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface PresetView extends MvpView {
    void showPresetsList(List<Preset> presets);
}
