/*
 * Wires ConnectWithStationFragment into Moxy through one presenter field. It creates a fresh
 * ConnectWithStationPresenter and writes it into the fragment's package-visible presenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.migratemvp.presentation.presenter.ConnectWithStationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ConnectWithStationFragment$$PresentersBinder extends moxy.PresenterBinder<ConnectWithStationFragment> {
    @Override
    public List<PresenterField<? super ConnectWithStationFragment>> getPresenterFields() {
        List<PresenterField<? super ConnectWithStationFragment>> presenters = new ArrayList<>(1);
        // One entry per @InjectPresenter field; the fragment has only one.
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ConnectWithStationFragment> {
        public PresenterBinder() {
            super("presenter", null, ConnectWithStationPresenter.class);
        }

        @Override
        public void bind(ConnectWithStationFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter that providePresenter created for
            // this field.
            target.presenter = (ConnectWithStationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConnectWithStationFragment target) {
            // Uses the no-argument constructor, so the presenter gets no fragment data here; its
            // inputs arrive later through startConnect.
            return new ConnectWithStationPresenter();
        }
    }
}
