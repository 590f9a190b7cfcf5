/*
 * Supplies the view-state object for the enable-own-device presenter. Each call to getViewState
 * builds a new EnableOwnDeviceView$$State, which the Moxy presenter uses to pass commands to its
 * view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.EnableOwnDeviceView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EnableOwnDevicePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new EnableOwnDeviceView$$State();
	}
}
