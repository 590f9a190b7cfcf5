/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns one
 * PresenterField; its providePresenter asks the activity's createPresenter for a new instance, and
 * its bind casts the instance Moxy hands back and stores it on the activity.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.NewDocumentsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NewDocumentsActivity$$PresentersBinder extends moxy.PresenterBinder<NewDocumentsActivity> {

    /**
     * Inject presenters to Moxy's delegate
     */
    @Override
    public List<PresenterField<? super NewDocumentsActivity>> getPresenterFields() {
        List<PresenterField<? super NewDocumentsActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    // Presenter for Moxy
    public class PresenterBinder extends PresenterField<NewDocumentsActivity> {
        
        public PresenterBinder() {
            // Names the activity field that bind writes. Because bind assigns that field directly
            // from another class, the field cannot be private in the activity.
            super("presenter", null, NewDocumentsPresenter.class);

        }

        @Override
        public void bind(NewDocumentsActivity target, MvpPresenter presenter) {
            target.presenter = (NewDocumentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewDocumentsActivity delegateView) {
            return delegateView.createPresenter();
        }
    }
}
