/*
 * Moxy gets this presenter's view state here. Each call returns a new IqDevicePresetViewState, a
 * moxy view state that queues commands and replays them when a view attaches.
 */
package com.milelia.magicair_v2.mvp.presenters.iq_device;

import com.milelia.magicair_v2.mvp.views.iq_device.IqDevicePresetViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class IqDevicePresetPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new IqDevicePresetViewState();
    }
}
