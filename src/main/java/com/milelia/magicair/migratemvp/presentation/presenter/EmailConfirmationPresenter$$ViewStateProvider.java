/*
 * Supplies the view state for EmailConfirmationPresenter; each call returns a new
 * EmailConfirmationMvpView$$State that records and replays view commands.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.EmailConfirmationMvpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EmailConfirmationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EmailConfirmationMvpView$$State();
  }
}
