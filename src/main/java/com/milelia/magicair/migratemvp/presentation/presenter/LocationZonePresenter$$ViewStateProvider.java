/*
 * Supplies Moxy with the view state for LocationZonePresenter: every call builds a new
 * LocationZoneView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.LocationZoneView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LocationZonePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LocationZoneView$$State();
    }
}
