/*
 * Tells the Moxy library how to fill SignUpActivity's presenter field. One PresenterField
 * describes the field named presenter of type SignUpPresenter, and its two callbacks create a
 * presenter and assign it to the activity.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair_v2.mvp.presenters.account.SignUpPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SignUpActivity$$PresentersBinder extends PresenterBinder<SignUpActivity> {

    @Override
    public List<PresenterField<? super SignUpActivity>> getPresenterFields() {
        List<PresenterField<? super SignUpActivity>> list = new ArrayList(1);

        // Inject presenter field presenter
        {
            PresenterField<SignUpActivity> presenterField = new PresenterField<SignUpActivity>("presenter", null, SignUpPresenter.class) {
                @Override public void bind(SignUpActivity target, MvpPresenter presenter) {
                    // Writes the package-private field directly, which is why this class sits in
                    // the activity's package.
                    target.presenter = (SignUpPresenter) presenter;
                }

                @Override public MvpPresenter<?> providePresenter(SignUpActivity delegateView) {
                    // Each call builds a fresh presenter with no arguments.
                    return new SignUpPresenter();
                }
            };

            list.add(presenterField);
        }

        return list;
    }
}
