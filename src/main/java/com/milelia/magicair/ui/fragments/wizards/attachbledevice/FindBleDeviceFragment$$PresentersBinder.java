/*
 * Tells the Moxy presenter framework how to create and attach the presenter of
 * FindBleDeviceFragment. getPresenterFields returns a list with a single field descriptor. That
 * descriptor gets a new instance from the fragment's own createPresenter method and writes the
 * instance the framework hands back into the fragment's mPresenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.attachbledevice;

import com.milelia.magicair.migratemvp.presentation.presenter.FindBleDevicePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FindBleDeviceFragment$$PresentersBinder extends PresenterBinder<FindBleDeviceFragment> {
    @Override public List<PresenterField<? super FindBleDeviceFragment>> getPresenterFields() {
        List<PresenterField<? super FindBleDeviceFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MPresenterBinder());
        return presenters;
    }

    public class MPresenterBinder extends PresenterField<FindBleDeviceFragment> {
        public MPresenterBinder() {
            // The first argument matches the name of the fragment field that bind assigns.
            super("mPresenter", null, FindBleDevicePresenter.class);
        }

        @Override
        public void bind(FindBleDeviceFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever yields a
            // FindBleDevicePresenter.
            target.mPresenter = (FindBleDevicePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FindBleDeviceFragment target) {
            return target.createPresenter();
        }
    }
}
