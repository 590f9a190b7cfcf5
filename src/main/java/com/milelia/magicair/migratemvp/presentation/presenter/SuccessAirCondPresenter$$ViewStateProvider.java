/*
 * Supplies Moxy with a new SuccessAirCondView$$State each time a view state is requested, tying
 * SuccessAirCondPresenter to its view command state.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.SuccessAirCondView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SuccessAirCondPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SuccessAirCondView$$State();
  }
}
