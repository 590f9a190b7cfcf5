/*
 * Tells the Moxy library how to supply the presenter of AirCondParametersFragment.
 * getPresenterFields returns a one-element list. Its entry builds a new AirCondParametersPresenter
 * in providePresenter, and in bind it casts the presenter it is handed and stores it in the
 * fragment's mAirCondParametersPresenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondParametersPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AirCondParametersFragment$$PresentersBinder extends PresenterBinder<AirCondParametersFragment> {

    @Override
    public List<PresenterField<? super AirCondParametersFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondParametersFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MAirCondParametersPresenterBinder());
        return presenters;
    }

    public class MAirCondParametersPresenterBinder extends PresenterField<AirCondParametersFragment> {
        public MAirCondParametersPresenterBinder() {
            // The name string matches the fragment field that bind writes, and the class is the
            // type providePresenter builds, which is what keeps the cast in bind valid.
            super("mAirCondParametersPresenter", null, AirCondParametersPresenter.class);
        }

        @Override
        public void bind(AirCondParametersFragment target, MvpPresenter presenter) {
            target.mAirCondParametersPresenter = (AirCondParametersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AirCondParametersFragment target) {
            return new AirCondParametersPresenter();
        }
    }

}
