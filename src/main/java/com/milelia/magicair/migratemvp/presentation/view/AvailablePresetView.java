/*
 * Declares the preset-type view contract. All five calls use AddToEndSingleStrategy, so Moxy keeps
 * the latest call of each kind to replay to a view that attaches later.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AvailablePresetView extends MvpView {

	void setAvailableTypes(List<Preset.Type> types);

	void showChangePresetMessage(String messageText);

	void hideChangePresetMessage();

	/**
	 * Select and unselect each keep only their latest call, so replaying restores only one
	 * selected and one unselected type.
	 */
	void selectType(Preset.Type type);

	void unselectType(Preset.Type type);
}
