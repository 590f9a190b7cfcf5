/*
 * Supplies a new AirConditioningParametersView$$State for each AirCondParametersPresenter, so view
 * commands sent before a view attaches are kept and replayed to it.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AirConditioningParametersView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondParametersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AirConditioningParametersView$$State();
    }
}
