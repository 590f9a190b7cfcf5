/*
 * Supplies Moxy with a new ReconnectDevicesView$$State each time a view state is requested, tying
 * ReconnectDevicesPresenter to its view command state.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ReconnectDevicesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReconnectDevicesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ReconnectDevicesView$$State();
  }
}
