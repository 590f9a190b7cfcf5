/*
 * Provides PinRadiusPresenter with a new PinRadiusView$$State from each getViewState call; its
 * view commands pass through that object.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.PinRadiusView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PinRadiusPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override public MvpViewState<? extends MvpView> getViewState()
	{
		return new PinRadiusView$$State();
	}
}
