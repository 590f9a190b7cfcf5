/*
 * Supplies the presenter of AirCondSuccessOffSignalFragment to the Moxy library. The list holds
 * one PresenterField, which builds a new AirCondSuccessOffSignalPresenter and, on bind, casts the
 * presenter it is handed and writes it to mAirCondSuccessOffSignalPresenter.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondSuccessOffSignalPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AirCondSuccessOffSignalFragment$$PresentersBinder extends PresenterBinder<AirCondSuccessOffSignalFragment> {

    @Override
    public List<PresenterField<? super AirCondSuccessOffSignalFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondSuccessOffSignalFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MAirCondSuccessOffSignalPresenterBinder());
        return presenters;
    }

    public class MAirCondSuccessOffSignalPresenterBinder extends PresenterField<AirCondSuccessOffSignalFragment> {
        public MAirCondSuccessOffSignalPresenterBinder() {
            // The first argument names the fragment field that bind assigns. The class argument
            // matches what providePresenter builds, which keeps the cast in bind valid.
            super("mAirCondSuccessOffSignalPresenter", null, AirCondSuccessOffSignalPresenter.class);
        }

        @Override
        public void bind(AirCondSuccessOffSignalFragment target, MvpPresenter presenter) {
            target.mAirCondSuccessOffSignalPresenter = (AirCondSuccessOffSignalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AirCondSuccessOffSignalFragment target) {
            return new AirCondSuccessOffSignalPresenter();
        }
    }

}
