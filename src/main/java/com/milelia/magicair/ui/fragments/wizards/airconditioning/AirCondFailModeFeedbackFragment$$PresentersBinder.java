/*
 * Tells Moxy how to fill the one presenter field of the fail-mode feedback fragment.
 * getPresenterFields returns a one-element list holding a field descriptor. That descriptor names
 * the field, creates a fresh presenter when asked, and writes it back into the fragment through
 * bind.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AirCondFailModeFeedbackFragment$$PresentersBinder extends PresenterBinder<AirCondFailModeFeedbackFragment> {
    @Override
    public List<PresenterField<? super AirCondFailModeFeedbackFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondFailModeFeedbackFragment>> res = new ArrayList<>(1);
        res.add(new AirCondFailModeFeedbackFragment$$PresentersBinder.AirCondFailModeFeedbackPresenterBinder());
        return res;
    }

    public class AirCondFailModeFeedbackPresenterBinder extends PresenterField<AirCondFailModeFeedbackFragment> {
        public AirCondFailModeFeedbackPresenterBinder() {
            // The name string matches the fragment field that bind assigns, and the class argument
            // matches the type that providePresenter builds.
            super("airCondFailModeFeedbackPresenter", null, AirCondFailModeFeedbackPresenter.class);
        }

        @Override
        public void bind(AirCondFailModeFeedbackFragment target, MvpPresenter presenter) {
            // The cast cannot fail because providePresenter and the constructor's class argument
            // both name AirCondFailModeFeedbackPresenter.
            target.airCondFailModeFeedbackPresenter = (AirCondFailModeFeedbackPresenter)presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MvpPresenter<?> providePresenter(AirCondFailModeFeedbackFragment delegated) {
            // Builds a presenter with no arguments and never reads the delegated fragment, so the
            // new presenter depends on nothing from the view.
            return new AirCondFailModeFeedbackPresenter();
        }
    }
}
