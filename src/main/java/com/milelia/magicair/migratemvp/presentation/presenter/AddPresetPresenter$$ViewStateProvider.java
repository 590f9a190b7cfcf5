package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AddPresetView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddPresetPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddPresetView$$State();
  }
}
