/*
 * Supplies Moxy with a new FilterChangeView$$State, which records the commands
 * FilterChangePresenter sends and replays them to an attached view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.FilterChangeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FilterChangePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FilterChangeView$$State();
  }
}
