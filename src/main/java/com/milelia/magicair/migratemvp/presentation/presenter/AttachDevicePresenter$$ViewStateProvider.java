/*
 * Gives each AttachDevicePresenter a fresh AttachDeviceMvpView$$State, so view commands survive
 * until a view attaches.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AttachDeviceMvpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AttachDevicePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AttachDeviceMvpView$$State();
    }
}
