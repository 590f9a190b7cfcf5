/*
 * Gives Moxy a new CalendarScheduleListView$$State for CalendarScheduleListPresenter, so that
 * every command the presenter sends to its view goes through that state object.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.CalendarScheduleListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CalendarScheduleListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CalendarScheduleListView$$State();
  }
}
