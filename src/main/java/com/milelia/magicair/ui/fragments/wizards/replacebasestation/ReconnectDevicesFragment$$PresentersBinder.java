/*
 * Tells Moxy how to supply and attach the presenter of ReconnectDevicesFragment.
 * getPresenterFields returns a single field descriptor. Its providePresenter builds a new
 * ReconnectDevicesPresenter when Moxy needs one, and bind assigns the presenter Moxy hands back to
 * target.presenter. That field must therefore stay non-private for the direct assignment to
 * compile.
 */
package com.milelia.magicair.ui.fragments.wizards.replacebasestation;

import com.milelia.magicair.migratemvp.presentation.presenter.ReconnectDevicesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ReconnectDevicesFragment$$PresentersBinder extends moxy.PresenterBinder<ReconnectDevicesFragment> {

    public ReconnectDevicesFragment$$PresentersBinder() {
        super();
    }
    @Override
    public List<PresenterField<? super ReconnectDevicesFragment>> getPresenterFields() {
        List<PresenterField<? super ReconnectDevicesFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ReconnectDevicesFragment> {
        public PresenterBinder() {
            super("presenter", null, ReconnectDevicesPresenter.class);
        }

        @Override
        public void bind(ReconnectDevicesFragment target, MvpPresenter presenter) {
            target.presenter = (ReconnectDevicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReconnectDevicesFragment delegated) {
            return new ReconnectDevicesPresenter();
        }

    }

}
