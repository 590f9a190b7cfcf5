/*
 * Gives each AttachBleDeviceWelcomePresenter a fresh AttachBleDeviceWelcomeView$$State, so
 * commands are kept and replayed when a view attaches.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AttachBleDeviceWelcomeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AttachBleDeviceWelcomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AttachBleDeviceWelcomeView$$State();
    }
}
