/*
 * Moxy presenter binder for AirCondExplainFragment. Its single field entry supplies a new
 * AirCondExplainUnknownPresenter and writes it into the fragment's explainPresenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code

public class AirCondExplainFragment$$PresentersBinder extends PresenterBinder<AirCondExplainFragment> {
    public AirCondExplainFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super AirCondExplainFragment>> getPresenterFields() {
        // Holds exactly one entry, matching the fragment's one injected presenter.
        List<PresenterField<? super AirCondExplainFragment>> presenters = new ArrayList(1);
        presenters.add(new AirCondExplainFragment$$PresentersBinder.ExplainPresenterBinder());
        return presenters;
    }

    public class ExplainPresenterBinder extends PresenterField<AirCondExplainFragment> {
        public ExplainPresenterBinder() {
            // The first argument names the field and the last gives the presenter class. null
            // fills the middle argument.
            super("explainPresenter", null, AirCondExplainUnknownPresenter.class);
        }

        public void bind(AirCondExplainFragment target, MvpPresenter presenter) {
            // The assignment goes straight into a package-private field, so the binder must share
            // the fragment's package.
            target.explainPresenter = (AirCondExplainUnknownPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AirCondExplainFragment target) {
            return new AirCondExplainUnknownPresenter();
        }
    }
}
