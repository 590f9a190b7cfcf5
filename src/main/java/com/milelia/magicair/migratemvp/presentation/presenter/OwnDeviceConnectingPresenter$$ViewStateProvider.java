/*
 * Gives OwnDeviceConnectingPresenter its view state: getViewState returns a new
 * OwnDeviceConnectingView$$State each time it is called.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.OwnDeviceConnectingView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OwnDeviceConnectingPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override public MvpViewState<? extends MvpView> getViewState()
	{
		return new OwnDeviceConnectingView$$State();
	}
}
