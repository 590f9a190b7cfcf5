/*
 * Supplies the view state for DeviceInfoPresenter; each call returns a new DeviceInfoView$$State
 * that records and replays view commands.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.DeviceInfoView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceInfoPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DeviceInfoView$$State();
  }
}
