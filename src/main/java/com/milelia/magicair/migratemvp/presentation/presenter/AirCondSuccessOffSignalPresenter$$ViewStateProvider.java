/*
 * Gives each AirCondSuccessOffSignalPresenter a fresh SuccessOffSignalAirConditioningView$$State,
 * so commands reach a view even if they are sent before it attaches.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.SuccessOffSignalAirConditioningView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondSuccessOffSignalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SuccessOffSignalAirConditioningView$$State();
    }
}
