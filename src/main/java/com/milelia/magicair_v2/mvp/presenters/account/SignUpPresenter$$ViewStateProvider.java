/*
 * Supplies Moxy with the view state for SignUpPresenter. Each call returns a new SignUpView$$State
 * for the presenter's commands.
 */
package com.milelia.magicair_v2.mvp.presenters.account;

import com.milelia.magicair_v2.mvp.views.account.SignUpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignUpPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new SignUpView$$State();
    }
}
