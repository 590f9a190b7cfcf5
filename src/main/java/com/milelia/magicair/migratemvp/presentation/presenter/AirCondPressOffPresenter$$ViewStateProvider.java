/*
 * Gives each AirCondPressOffPresenter a fresh AirCondPressOffView$$State, so view commands are
 * kept and replayed when a view attaches.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirCondPressOffView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondPressOffPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AirCondPressOffView$$State();
    }
}
