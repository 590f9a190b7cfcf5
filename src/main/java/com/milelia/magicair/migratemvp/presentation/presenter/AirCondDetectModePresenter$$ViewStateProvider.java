/*
 * Supplies Moxy with the view state for the detect-mode presenter; each getViewState call returns
 * a new AirConditioningDetectModeView$$State instance.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirConditioningDetectModeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondDetectModePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AirConditioningDetectModeView$$State();
	}
}
