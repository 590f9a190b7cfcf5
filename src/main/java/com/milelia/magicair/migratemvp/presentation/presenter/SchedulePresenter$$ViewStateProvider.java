/*
 * Supplies Moxy with a new CalendarScheduleView$$State each time a view state is requested, so
 * SchedulePresenter drives a CalendarScheduleView.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.CalendarScheduleView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SchedulePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CalendarScheduleView$$State();
  }
}
