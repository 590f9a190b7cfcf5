/*
 * Moxy presenter binder for RegistrationBsOnServerFragment. getPresenterFields returns a list with
 * one entry, describing the mPresenter field of type CheckBsPresenter. That entry's
 * providePresenter builds a new CheckBsPresenter, and bind stores the presenter it is given into
 * the fragment.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.migratemvp.presentation.presenter.CheckBsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationBsOnServerFragment$$PresentersBinder extends PresenterBinder<RegistrationBsOnServerFragment> {

    @Override
    public List<PresenterField<? super RegistrationBsOnServerFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field added.
        List<PresenterField<? super RegistrationBsOnServerFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<RegistrationBsOnServerFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, CheckBsPresenter.class);
        }

        @Override
        public void bind(RegistrationBsOnServerFragment target, MvpPresenter presenter) {
            // Assigns the field directly, so mPresenter in the fragment must stay non-private and
            // in this package.
            target.mPresenter = (CheckBsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationBsOnServerFragment target) {
            return new CheckBsPresenter();
        }
    }
}
