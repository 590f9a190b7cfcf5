/*
 * Supplies Moxy with a new FindBleDeviceView$$State, which records FindBleDevicePresenter's view
 * commands and replays them to an attached view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.FindBleDeviceView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FindBleDevicePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FindBleDeviceView$$State();
  }
}
