/*
 * Moxy presenter binder for AirCondDetectModeFragment. It lists the fragment's single presenter
 * field, creates a fresh AirCondDetectModePresenter when the library needs one, and assigns the
 * presenter to that field.
 */
package com.milelia.magicair.ui.fragments.wizards.airconditioning;

import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code

public class AirCondDetectModeFragment$$PresentersBinder extends PresenterBinder<AirCondDetectModeFragment> {
    public AirCondDetectModeFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super AirCondDetectModeFragment>> getPresenterFields() {
        // The list has a single entry, matching the fragment's one @InjectPresenter field.
        List<PresenterField<? super AirCondDetectModeFragment>> presenters = new ArrayList(1);
        presenters.add(new AirCondDetectModeFragment$$PresentersBinder.DetectModePresenterBinder());
        return presenters;
    }

    public class DetectModePresenterBinder extends PresenterField<AirCondDetectModeFragment> {
        public DetectModePresenterBinder() {
            // The string names the target field. null is passed as the second argument, together
            // with the presenter class.
            super("detectModePresenter", null, AirCondDetectModePresenter.class);
        }

        public void bind(AirCondDetectModeFragment target, MvpPresenter presenter) {
            // Writes directly to a package-private field, so this binder has to stay in the
            // fragment's package.
            target.detectModePresenter = (AirCondDetectModePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(AirCondDetectModeFragment target) {
            return new AirCondDetectModePresenter();
        }
    }
}
