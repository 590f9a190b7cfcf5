/*
 * Supplies Moxy with the view state for the fail-feedback presenter; each getViewState call
 * returns a new AirCondFailModeFeedbackView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirCondFailModeFeedbackView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondFailModeFeedbackPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AirCondFailModeFeedbackView$$State();
	}
}
