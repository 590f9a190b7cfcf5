/*
 * Supplies the view-state object for the manual network entry presenter. Each call to getViewState
 * builds a new EnterNetworkManualView$$State, which Moxy uses to send commands to the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.EnterNetworkManualView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EnterNetworkManualPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new EnterNetworkManualView$$State();
	}
}
