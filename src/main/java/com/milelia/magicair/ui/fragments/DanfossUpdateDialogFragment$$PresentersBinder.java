/*
 * Connects DanfossUpdateDialogFragment to the Moxy presenter framework. It declares one presenter
 * field, named "presenter", with no tag and of type DanfossUpdateDialogPresenter. Moxy gets new
 * instances through the fragment's createPresenter and writes the instance back into the
 * fragment's presenter field.
 */
package com.milelia.magicair.ui.fragments;

import com.milelia.magicair.migratemvp.presentation.presenter.DanfossUpdateDialogPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DanfossUpdateDialogFragment$$PresentersBinder extends moxy.PresenterBinder<DanfossUpdateDialogFragment> {

    @Override
    public List<PresenterField<? super DanfossUpdateDialogFragment>> getPresenterFields() {
        // The initial capacity of 1 matches the single presenter field declared on the fragment.
        List<PresenterField<? super DanfossUpdateDialogFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DanfossUpdateDialogFragment> {

        public PresenterBinder() {
            // Passes the field name, a null tag and the presenter class that Moxy uses to identify
            // this presenter.
            super("presenter", null, DanfossUpdateDialogPresenter.class);
        }

        @Override
        public void bind(DanfossUpdateDialogFragment target, MvpPresenter presenter) {
            // Writes directly to the package-private field, which is why this binder lives in the
            // fragment's package.
            target.presenter = (DanfossUpdateDialogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DanfossUpdateDialogFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, so the presenter is built from
            // the fragment's arguments.
            return target.createPresenter();
        }
    }

}
