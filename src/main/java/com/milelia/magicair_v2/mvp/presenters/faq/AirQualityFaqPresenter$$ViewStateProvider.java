/*
 * Moxy gets the presenter's view state here. Each call returns a new AirQualityFaqView$$State,
 * which queues view commands and replays them when a view attaches.
 */
package com.milelia.magicair_v2.mvp.presenters.faq;

import com.milelia.magicair_v2.mvp.views.faq.AirQualityFaqView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AirQualityFaqPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new AirQualityFaqView$$State();
    }
}
