/*
 * Gives Moxy a new ChangeFilterItemView$$State for ChangeFilterItemPresenter, so that the
 * presenter's fill commands go through that state object.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ChangeFilterItemView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeFilterItemPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangeFilterItemView$$State();
  }
}
