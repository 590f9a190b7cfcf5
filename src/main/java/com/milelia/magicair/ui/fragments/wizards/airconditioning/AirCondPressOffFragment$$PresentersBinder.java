/*
 * Tells the Moxy library how to create AirCondPressOffPresenter and store it in the presenter
 * field of AirCondPressOffFragment, through the single PresenterField entry returned by
 * getPresenterFields.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondPressOffPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AirCondPressOffFragment$$PresentersBinder extends moxy.PresenterBinder<AirCondPressOffFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super AirCondPressOffFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondPressOffFragment>> presenters = new ArrayList<>(1);
        // PresenterBinder here is the member class declared below, which shadows
        // moxy.PresenterBinder. That is why the superclass and the list type are written with
        // their full package names.
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<AirCondPressOffFragment> {
        public PresenterBinder() {
            super("presenter", null, AirCondPressOffPresenter.class);
        }

        @Override
        public void bind(AirCondPressOffFragment target, MvpPresenter presenter) {
            target.presenter = (AirCondPressOffPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AirCondPressOffFragment target) {
            return new AirCondPressOffPresenter();
        }
    }

}
