/*
 * Lets the Moxy library create SuccessModeDetectPresenter and assign it to the
 * successModeDetectPresenter field of AirCondSuccessModeDetectFragment. getPresenterFields returns
 * one PresenterField, whose providePresenter makes a new instance and whose bind casts that
 * instance and stores it.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.SuccessModeDetectPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AirCondSuccessModeDetectFragment$$PresentersBinder extends PresenterBinder<AirCondSuccessModeDetectFragment> {

    @Override
    public List<PresenterField<? super AirCondSuccessModeDetectFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondSuccessModeDetectFragment>> presenters = new ArrayList<>(1);
        presenters.add(new SuccessModeDetectPresenterBinder());
        return presenters;
    }

    public class SuccessModeDetectPresenterBinder extends PresenterField<AirCondSuccessModeDetectFragment> {
        public SuccessModeDetectPresenterBinder() {
            // The name and class passed here must match the fragment field that bind writes and
            // the type that providePresenter returns; otherwise the cast in bind fails.
            super("successModeDetectPresenter", null, SuccessModeDetectPresenter.class);
        }

        @Override
        public void bind(AirCondSuccessModeDetectFragment target, MvpPresenter presenter) {
            target.successModeDetectPresenter = (SuccessModeDetectPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AirCondSuccessModeDetectFragment target) {
            return new SuccessModeDetectPresenter();
        }
    }

}
