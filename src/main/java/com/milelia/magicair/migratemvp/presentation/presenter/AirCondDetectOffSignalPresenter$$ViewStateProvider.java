/*
 * Supplies Moxy with the view state for the off-signal presenter; each getViewState call returns a
 * new DetectOffSignalAirConditioningView$$State instance.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.DetectOffSignalAirConditioningView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondDetectOffSignalPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new DetectOffSignalAirConditioningView$$State();
	}
}
