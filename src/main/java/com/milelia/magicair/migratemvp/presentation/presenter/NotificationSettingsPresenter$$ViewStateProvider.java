/*
 * Supplies the view state for NotificationSettingsPresenter: each getViewState call builds a new
 * NotificationSettingsView$$State, which the presenter's view commands pass through.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.NotificationSettingsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotificationSettingsPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override public MvpViewState<? extends MvpView> getViewState()
	{
		return new NotificationSettingsView$$State();
	}
}
