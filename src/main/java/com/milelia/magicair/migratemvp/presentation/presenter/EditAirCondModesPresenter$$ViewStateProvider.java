/*
 * Supplies the view state for EditAirCondModesPresenter; each call returns a new
 * EditAirCondModesView$$State that queues and replays view commands.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.EditAirCondModesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditAirCondModesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EditAirCondModesView$$State();
  }
}
