/*
 * Hands Moxy a new AttachDeviceView$$State on each getViewState call, to serve as the presenter's
 * command-recording view state.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AttachDeviceView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AttachDeviceRootPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AttachDeviceView$$State();
    }
}
