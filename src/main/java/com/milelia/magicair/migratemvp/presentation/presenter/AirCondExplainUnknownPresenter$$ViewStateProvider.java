/*
 * Supplies Moxy with the view state for the unknown-device presenter; each getViewState call
 * returns a new ExplainUnknownAirConditioningView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ExplainUnknownAirConditioningView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondExplainUnknownPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ExplainUnknownAirConditioningView$$State();
	}
}
