package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field of the fragment holds a presenter and how to create that presenter.
 */
public class AirCondModeFeedbackFragment$$PresentersBinder extends PresenterBinder<AirCondModeFeedbackFragment> {
    @Override
    public List<PresenterField<? super AirCondModeFeedbackFragment>> getPresenterFields() {
        List<PresenterField<? super AirCondModeFeedbackFragment>> res = new ArrayList<>(1);
        res.add(new AirCondModeFeedbackFragment$$PresentersBinder.AirCondModeFeedbackPresenterBinder());
        return res;
    }

    public class AirCondModeFeedbackPresenterBinder extends PresenterField<AirCondModeFeedbackFragment> {
        public AirCondModeFeedbackPresenterBinder() {
            // The first argument must stay equal to the @InjectPresenter field name
            // airCondModeFeedbackPresenter.
            super("airCondModeFeedbackPresenter", null, AirCondModeFeedbackPresenter.class);
        }

        @Override
        public void bind(AirCondModeFeedbackFragment target, MvpPresenter presenter) {
            target.airCondModeFeedbackPresenter = (AirCondModeFeedbackPresenter)presenter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MvpPresenter<?> providePresenter(AirCondModeFeedbackFragment delegated) {
            // The presenter is built without any data from the fragment.
            return new AirCondModeFeedbackPresenter();
        }
    }
}
