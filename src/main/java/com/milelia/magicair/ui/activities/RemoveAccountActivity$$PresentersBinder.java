/*
 * Tells Moxy how to supply and attach RemoveAccountActivity's RemoveAccountPresenter through one
 * PresenterField. Its factory builds a new presenter with the no-argument constructor and takes
 * nothing from the activity. Its bind step casts the presenter and stores it in the activity's
 * presenter field.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair_v2.mvp.presenters.account.RemoveAccountPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RemoveAccountActivity$$PresentersBinder extends PresenterBinder<RemoveAccountActivity> {

    @Override
    public List<PresenterField<? super RemoveAccountActivity>> getPresenterFields() {
        // Capacity 1 fits the single field added below and only sizes the list.
        List<PresenterField<? super RemoveAccountActivity>> list = new ArrayList(1);

        // Inject presenter field presenter
        {
            PresenterField<RemoveAccountActivity> presenterField = new PresenterField<RemoveAccountActivity>("presenter", null, RemoveAccountPresenter.class) {
                @Override public void bind(RemoveAccountActivity target, MvpPresenter presenter) {
                    target.presenter = (RemoveAccountPresenter) presenter;
                }

                // The activity has no factory method, so unlike the profile binder this calls the
                // presenter's constructor directly.
                @Override public MvpPresenter<?> providePresenter(RemoveAccountActivity delegateView) {
                    return new RemoveAccountPresenter();
                }
            };

            list.add(presenterField);
        }

        return list;
    }
}
