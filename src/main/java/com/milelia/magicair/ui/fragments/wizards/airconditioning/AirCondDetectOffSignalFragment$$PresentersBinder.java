/*
 * Moxy presenter binder for AirCondDetectOffSignalFragment. It reports the fragment's single
 * presenter field, creates a new AirCondDetectOffSignalPresenter when the library asks for one,
 * and stores the presenter in that field.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectOffSignalPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code

public class AirCondDetectOffSignalFragment$$PresentersBinder extends PresenterBinder<AirCondDetectOffSignalFragment> {
    public AirCondDetectOffSignalFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super AirCondDetectOffSignalFragment>> getPresenterFields() {
        // Sized for the one @InjectPresenter field that the fragment declares.
        List<PresenterField<? super AirCondDetectOffSignalFragment>> presenters = new ArrayList(1);
        presenters.add(new AirCondDetectOffSignalFragment$$PresentersBinder.DetectOffSignalPresenterBinder());
        return presenters;
    }

    public class DetectOffSignalPresenterBinder extends PresenterField<AirCondDetectOffSignalFragment> {
        public DetectOffSignalPresenterBinder() {
            // The field name string and the presenter class identify this binding. The second
            // argument is null.
            super("detectOffSignalPresenter", null, AirCondDetectOffSignalPresenter.class);
        }

        public void bind(AirCondDetectOffSignalFragment target, MvpPresenter presenter) {
            // This cast and assignment reach a package-private field, which ties the binder to the
            // fragment's package.
            target.detectOffSignalPresenter = (AirCondDetectOffSignalPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AirCondDetectOffSignalFragment target) {
            return new AirCondDetectOffSignalPresenter();
        }
    }
}
