/*
 * Gives the MVP framework a fresh AirCondModeListView$$State for each AirCondModeListPresenter, so
 * commands sent to the view are kept and replayed when a view attaches.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirCondModeListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondModeListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AirCondModeListView$$State();
    }
}
