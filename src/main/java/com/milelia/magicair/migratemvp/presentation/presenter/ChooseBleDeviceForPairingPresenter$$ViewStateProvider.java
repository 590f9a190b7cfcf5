/*
 * Gives Moxy a new ChooseBleDeviceForPairingView$$State for ChooseBleDeviceForPairingPresenter, so
 * that each command this presenter sends to its view passes through that state object.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ChooseBleDeviceForPairingView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChooseBleDeviceForPairingPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChooseBleDeviceForPairingView$$State();
  }
}
