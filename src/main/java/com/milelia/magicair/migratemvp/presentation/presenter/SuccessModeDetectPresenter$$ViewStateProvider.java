/*
 * Gives Moxy the view state for SuccessModeDetectPresenter: each getViewState call builds and
 * returns a new SuccessModeDetectView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.SuccessModeDetectView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SuccessModeDetectPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SuccessModeDetectView$$State();
  }
}
