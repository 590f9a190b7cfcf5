/*
 * Gives Moxy a new CheckBsMvpView$$State for CheckBsPresenter, so that this presenter's commands
 * to the view go through that state object.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.CheckBsMvpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CheckBsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CheckBsMvpView$$State();
  }
}
