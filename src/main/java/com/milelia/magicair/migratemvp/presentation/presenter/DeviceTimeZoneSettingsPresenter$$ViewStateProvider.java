/*
 * Supplies the view state for DeviceTimeZoneSettingsPresenter; each call returns a new
 * DeviceTimeSettingsMvpView$$State that records and replays view commands.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.DeviceTimeSettingsMvpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceTimeZoneSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DeviceTimeSettingsMvpView$$State();
  }
}
