/*
 * Supplies PresetCalendarStatusPresenter's view state by returning a new
 * PresetCalendarStatusView$$State on each getViewState call.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PresetCalendarStatusPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override public MvpViewState<? extends MvpView> getViewState()
	{
		return new PresetCalendarStatusView$$State();
	}
}
