/*
 * Supplies the view-state object for the FAQ dialog presenter. Each call to getViewState builds a
 * new FaqDialogView$$State, which Moxy uses to send commands to the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.FaqDialogView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FaqDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new FaqDialogView$$State();
	}
}
