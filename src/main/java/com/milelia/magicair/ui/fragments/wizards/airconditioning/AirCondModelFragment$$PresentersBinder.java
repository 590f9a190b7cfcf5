/*
 * Tells Moxy how to fill the one presenter field of the unknown-model fragment. getPresenterFields
 * returns a single descriptor. That descriptor builds an AirCondAddUnknownPresenter when asked and
 * stores it in the fragment through bind.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AirCondModelFragment$$PresentersBinder extends PresenterBinder<AirCondModelFragment> {
    @Override
    public List<PresenterField<? super AirCondModelFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondModelFragment>> res = new ArrayList<>(1);
        res.add(new AirCondModelFragment$$PresentersBinder.MAirCondAddUnknownPresenterBinder());
        return res;
    }

    public class MAirCondAddUnknownPresenterBinder extends PresenterField<AirCondModelFragment> {
        public MAirCondAddUnknownPresenterBinder() {
            // The name string matches the mAirCondAddUnknownPresenter field that bind writes, and
            // the class matches what providePresenter creates.
            super("mAirCondAddUnknownPresenter", null, AirCondAddUnknownPresenter.class);
        }

        @Override
        public void bind(AirCondModelFragment target, MvpPresenter presenter) {
            // The cast holds because both the constructor and providePresenter name
            // AirCondAddUnknownPresenter.
            target.mAirCondAddUnknownPresenter = (AirCondAddUnknownPresenter)presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MvpPresenter<?> providePresenter(AirCondModelFragment delegated) {
            // Created with no arguments; the fragment passed in is not used.
            return new AirCondAddUnknownPresenter();
        }
    }
}
