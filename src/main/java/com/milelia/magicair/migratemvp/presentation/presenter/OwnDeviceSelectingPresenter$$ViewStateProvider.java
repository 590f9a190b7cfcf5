/*
 * Creates the view state for OwnDeviceSelectingPresenter, returning a fresh
 * OwnDeviceSelectingView$$State on every getViewState call.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceSelectingView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OwnDeviceSelectingPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override public MvpViewState<? extends MvpView> getViewState()
	{
		return new OwnDeviceSelectingView$$State();
	}
}
