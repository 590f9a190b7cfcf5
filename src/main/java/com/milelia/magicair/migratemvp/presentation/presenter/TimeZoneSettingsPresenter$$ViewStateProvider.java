/*
 * Gives Moxy the view state for TimeZoneSettingsPresenter: each getViewState call builds and
 * returns a new TimeZoneSettingsMvpView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.TimeZoneSettingsMvpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TimeZoneSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TimeZoneSettingsMvpView$$State();
  }
}
