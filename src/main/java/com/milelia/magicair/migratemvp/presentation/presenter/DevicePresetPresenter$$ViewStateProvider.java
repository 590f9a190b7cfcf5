/*
 * Supplies the view state for DevicePresetPresenter; each call returns a new
 * DevicePresetView$$State that queues and replays view commands.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.DevicePresetView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DevicePresetPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DevicePresetView$$State();
  }
}
