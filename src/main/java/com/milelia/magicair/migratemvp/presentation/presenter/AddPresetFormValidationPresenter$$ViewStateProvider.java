/*
 * Gives Moxy a new AddPresetFormValidationView$$State, the view state that records and replays the
 * commands AddPresetFormValidationPresenter sends to its view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AddPresetFormValidationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddPresetFormValidationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddPresetFormValidationView$$State();
  }
}
