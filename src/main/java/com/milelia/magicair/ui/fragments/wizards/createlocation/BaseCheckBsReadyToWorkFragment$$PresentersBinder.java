/*
 * Tells Moxy how to supply the presenter of BaseCheckBsReadyToWorkFragment. A single
 * PresenterField binds the package-private mPresenter field, and it can make a new
 * CheckBsPresenter when Moxy has none stored for it.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.migratemvp.presentation.presenter.CheckBsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class BaseCheckBsReadyToWorkFragment$$PresentersBinder extends PresenterBinder<BaseCheckBsReadyToWorkFragment> {

    public class MPresenterBinder extends PresenterField<BaseCheckBsReadyToWorkFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, CheckBsPresenter.class);
        }

        @Override
        public void bind(BaseCheckBsReadyToWorkFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates a CheckBsPresenter.
            target.mPresenter = (CheckBsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BaseCheckBsReadyToWorkFragment target) {
            return new CheckBsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BaseCheckBsReadyToWorkFragment>> getPresenterFields() {
        // The list has one entry because the fragment has one injected presenter.
        List<PresenterField<? super BaseCheckBsReadyToWorkFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

}
