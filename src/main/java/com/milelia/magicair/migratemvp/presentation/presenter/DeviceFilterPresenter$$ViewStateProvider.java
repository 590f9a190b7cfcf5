/*
 * Supplies the view state for DeviceFilterPresenter; each call returns a new
 * CleverFilterView$$State, which queues and replays commands for the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.CleverFilterView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DeviceFilterPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CleverFilterView$$State();
  }
}
