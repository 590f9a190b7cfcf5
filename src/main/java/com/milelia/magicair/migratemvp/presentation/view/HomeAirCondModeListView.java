/*
 * Declares the calls for the mode-list view. The interface-level annotation gives every
 * unannotated method AddToEndSingleStrategy, and the two one-shot calls override it.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModes;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface HomeAirCondModeListView extends MvpView {

	void hideModeSettingProgress();

	/**
	 * The state class passes this argument through as deviceGuid.
	 */
	@StateStrategyType(OneExecutionStateStrategy.class)
	void openModeCreationWizard(String guid);

	void setModes(AirCondModes modes);

	@StateStrategyType(OneExecutionStateStrategy.class)
	void showModeSettingError(MagicAirApiException e);

	void showModeSettingProgress();

}
