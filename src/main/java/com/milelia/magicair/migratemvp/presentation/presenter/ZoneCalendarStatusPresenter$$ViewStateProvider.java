/*
 * Gives Moxy the view state for ZoneCalendarStatusPresenter: each getViewState call builds and
 * returns a new ZoneCalendarStatusView$$State.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.ZoneCalendarStatusView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ZoneCalendarStatusPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ZoneCalendarStatusView$$State();
  }
}
