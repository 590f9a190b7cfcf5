/*
 * Gives Moxy the one presenter field of ChangeFilterItemFragment. The list from getPresenterFields
 * holds a single PresenterBinder, which Moxy uses to build a ChangeFilterItemPresenter for the
 * fragment and to store it in the fragment's presenter field.
 */
package com.milelia.magicair.ui.fragments.filters;

import com.milelia.magicair.migratemvp.presentation.presenter.ChangeFilterItemPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChangeFilterItemFragment$$PresentersBinder extends moxy.PresenterBinder<ChangeFilterItemFragment> {

    @Override
    public List<PresenterField<? super ChangeFilterItemFragment>> getPresenterFields() {
        List<PresenterField<? super ChangeFilterItemFragment>> rebinds = new ArrayList<>(1);
        rebinds.add(new PresenterBinder());
        return rebinds;
    }

    public class PresenterBinder extends PresenterField<ChangeFilterItemFragment> {
        public PresenterBinder() {
            super("presenter", null, ChangeFilterItemPresenter.class);
        }

        @Override
        public void bind(ChangeFilterItemFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a
            // ChangeFilterItemPresenter.
            target.presenter = (ChangeFilterItemPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeFilterItemFragment target) {
            // Each call builds a presenter with no arguments; the fragment's readArguments
            // supplies its device type and filter position later.
            return new ChangeFilterItemPresenter();
        }
    }
}
