/*
 * Tells the Moxy presenter framework how to create and attach the presenter of
 * AirCondConnectedFragment. Unlike the other binder, it builds the presenter directly with its
 * no-argument constructor instead of calling a fragment method. The instance the framework returns
 * is stored in the fragment's presenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * The inner class reuses the name PresenterBinder, so the framework base class is written out in
 * full here to keep the two apart.
 */
public class AirCondConnectedFragment$$PresentersBinder extends moxy.PresenterBinder<AirCondConnectedFragment> {

    @Override public List<PresenterField<? super AirCondConnectedFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondConnectedFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<AirCondConnectedFragment> {
        public PresenterBinder() {
            // The first argument matches the name of the fragment field that bind assigns.
            super("presenter", null, SuccessAirCondPresenter.class);
        }

        @Override
        public void bind(AirCondConnectedFragment target, MvpPresenter presenter) {
            target.presenter = (SuccessAirCondPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AirCondConnectedFragment target) {
            // No fragment state is needed to build this presenter.
            return new SuccessAirCondPresenter();
        }
    }
}
