/*
 * Gives Moxy a new AddUnknownAirConditioningView$$State, the view state that records and replays
 * the commands AirCondAddUnknownPresenter sends to its view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AddUnknownAirConditioningView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirCondAddUnknownPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddUnknownAirConditioningView$$State();
  }
}
