/*
 * Tells the Moxy library how to supply and attach the one ProfilePresenter that ProfileActivity
 * holds. getPresenterFields returns one PresenterField, which gets the presenter from the
 * activity's createPresenter method and then casts it and writes it into the activity's presenter
 * field.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.ProfilePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileActivity$$PresentersBinder extends PresenterBinder<ProfileActivity> {

    @Override
    public List<PresenterField<? super ProfileActivity>> getPresenterFields() {
        // Initial capacity 1 matches the single entry added below; it is only a sizing hint and
        // does not cap the list.
        List<PresenterField<? super ProfileActivity>> list = new ArrayList(1);

        // Inject presenter field presenter
        {
            PresenterField<ProfileActivity> presenterField = new PresenterField<ProfileActivity>("presenter", null, ProfilePresenter.class) {
                @Override public void bind(ProfileActivity target, MvpPresenter presenter) {
                    target.presenter = (ProfilePresenter) presenter;
                }

                @Override public MvpPresenter<?> providePresenter(ProfileActivity delegateView) {
                    return delegateView.createPresenter();
                }
            };

            list.add(presenterField);
        }

        return list;
    }
}
