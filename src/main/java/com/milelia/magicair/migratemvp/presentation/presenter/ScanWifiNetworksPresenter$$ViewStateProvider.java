/*
 * Supplies Moxy with a new ScanWifiNetworksView$$State each time a view state is requested, tying
 * ScanWifiNetworksPresenter to its view command state.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ScanWifiNetworksView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScanWifiNetworksPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ScanWifiNetworksView$$State();
  }
}
