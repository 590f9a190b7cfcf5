/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns a single
 * PresenterField whose providePresenter builds a fresh NotificationSettingsPresenter with no
 * arguments, and whose bind casts the instance Moxy supplies and assigns it to the activity's
 * field.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.NotificationSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NotificationSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<NotificationSettingsActivity> {

    /**
     * Inject presenters to Moxy's delegate
     */
    @Override
    public List<PresenterField<? super NotificationSettingsActivity>> getPresenterFields() {
        List<PresenterField<? super NotificationSettingsActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    // Presenter for Moxy
    public class PresenterBinder extends PresenterField<NotificationSettingsActivity> {
        
        public PresenterBinder() {
            super("presenter", null, NotificationSettingsPresenter.class);

        }

        @Override
        public void bind(NotificationSettingsActivity target, MvpPresenter presenter) {
            target.presenter = (NotificationSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationSettingsActivity delegateView) {
            // No factory method on the activity is consulted, so the presenter is built without
            // any data from the intent.
            return new NotificationSettingsPresenter();
        }
    }
}
