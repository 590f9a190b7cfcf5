/*
 * Wires EnterNetworkManualFragment into Moxy through one presenter field. The presenter itself
 * comes from the fragment's providePresenter method, which is then written into the fragment's
 * presenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.migratemvp.presentation.presenter.EnterNetworkManualPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class EnterNetworkManualFragment$$PresentersBinder extends moxy.PresenterBinder<EnterNetworkManualFragment> {
    @Override
    public List<PresenterField<? super EnterNetworkManualFragment>> getPresenterFields() {
        List<PresenterField<? super EnterNetworkManualFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<EnterNetworkManualFragment> {
        public PresenterBinder() {
            super("presenter", null, EnterNetworkManualPresenter.class);
        }

        @Override
        public void bind(EnterNetworkManualFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing back the presenter this field supplied.
            target.presenter = (EnterNetworkManualPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EnterNetworkManualFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, which reads getLocationConfig,
            // so that config must be available when Moxy asks for the presenter.
            return target.providePresenter();
        }
    }
}
