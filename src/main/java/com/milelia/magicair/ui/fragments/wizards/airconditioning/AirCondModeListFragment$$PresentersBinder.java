/*
 * Tells Moxy how to fill the single presenter field of the mode-list fragment. getPresenterFields
 * returns one descriptor, which names the field, builds a new presenter on request and assigns it
 * to the fragment in bind.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AirCondModeListFragment$$PresentersBinder extends PresenterBinder<AirCondModeListFragment> {
    @Override
    public List<PresenterField<? super AirCondModeListFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondModeListFragment>> res = new ArrayList<>(1);
        res.add(new AirCondModeListFragment$$PresentersBinder.ModeListPresenterBinder());
        return res;
    }

    public class ModeListPresenterBinder extends PresenterField<AirCondModeListFragment> {
        public ModeListPresenterBinder() {
            // The name string matches the modeListPresenter field that bind writes, and the class
            // matches what providePresenter returns.
            super("modeListPresenter", null, AirCondModeListPresenter.class);
        }

        @Override
        public void bind(AirCondModeListFragment target, MvpPresenter presenter) {
            // The cast is sound because the constructor's class argument and providePresenter both
            // use AirCondModeListPresenter.
            target.modeListPresenter = (AirCondModeListPresenter)presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MvpPresenter<?> providePresenter(AirCondModeListFragment delegated) {
            // The new presenter takes no arguments and does not read the fragment passed in.
            return new AirCondModeListPresenter();
        }
    }
}
