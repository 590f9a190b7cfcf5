/*
 * Supplies Moxy with a new InitWifiNetworkView$$State, which records InitWifiNetworkPresenter's
 * view commands and replays them to an attached view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.InitWifiNetworkView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InitWifiNetworkPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new InitWifiNetworkView$$State();
  }
}
