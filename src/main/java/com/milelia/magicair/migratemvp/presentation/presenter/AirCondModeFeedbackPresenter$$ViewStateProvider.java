/*
 * Supplies Moxy with the view state for the mode-feedback presenter; each getViewState call
 * returns a new AirCondModeFeedbackView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirCondModeFeedbackView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondModeFeedbackPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AirCondModeFeedbackView$$State();
	}
}
