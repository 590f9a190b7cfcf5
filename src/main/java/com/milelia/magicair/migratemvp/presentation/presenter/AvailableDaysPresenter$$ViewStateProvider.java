/*
 * Hands Moxy a new AvailableDaysView$$State on each getViewState call, to serve as the presenter's
 * command-recording view state.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AvailableDaysView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AvailableDaysPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AvailableDaysView$$State();
    }
}
