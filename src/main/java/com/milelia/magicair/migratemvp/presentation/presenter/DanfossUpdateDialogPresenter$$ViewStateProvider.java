/*
 * Supplies the view state for DanfossUpdateDialogPresenter: each call returns a new
 * DanfossUpdateDialogView$$State, which records view commands so they can be replayed.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.DanfossUpdateDialogView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DanfossUpdateDialogPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DanfossUpdateDialogView$$State();
  }
}
