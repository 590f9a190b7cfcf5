/*
 * Supplies Moxy with the view state for RemoveAccountPresenter. Each call returns a new
 * RemoveAccountView$$State, which the presenter sends its view commands through.
 */
package com.milelia.magicair_v2.mvp.presenters.account;

import com.milelia.magicair_v2.mvp.views.account.RemoveAccountView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RemoveAccountPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new RemoveAccountView$$State();
    }
}
