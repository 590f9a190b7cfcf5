/*
 * Gives Moxy the view state for ZoneSettingsPresenter: each getViewState call builds and returns a
 * new ZoneSettingsMvpView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ZoneSettingsMvpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ZoneSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ZoneSettingsMvpView$$State();
  }
}
