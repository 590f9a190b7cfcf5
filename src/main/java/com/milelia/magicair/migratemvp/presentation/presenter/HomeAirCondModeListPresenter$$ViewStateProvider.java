/*
 * Supplies Moxy with a new HomeAirCondModeListView$$State, which records
 * HomeAirCondModeListPresenter's view commands and replays them to an attached view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.HomeAirCondModeListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HomeAirCondModeListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new HomeAirCondModeListView$$State();
  }
}
