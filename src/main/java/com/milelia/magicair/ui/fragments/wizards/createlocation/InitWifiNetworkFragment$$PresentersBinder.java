/*
 * Moxy binding for InitWifiNetworkFragment: it declares a single presenter field named
 * "presenter", has the fragment build that presenter through createWifiPresenter(), and writes the
 * result back into the fragment's field.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import com.milelia.magicair.migratemvp.presentation.presenter.InitWifiNetworkPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class InitWifiNetworkFragment$$PresentersBinder extends moxy.PresenterBinder<InitWifiNetworkFragment> {

    public class PresenterBinder extends PresenterField<InitWifiNetworkFragment> {

        public PresenterBinder() {
            super("presenter", null, InitWifiNetworkPresenter.class);
        }

        @Override
        public void bind(InitWifiNetworkFragment target, MvpPresenter presenter) {
            // The cast matches the presenter class passed to the super constructor.
            target.presenter = (InitWifiNetworkPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InitWifiNetworkFragment targetP) {
            return targetP.createWifiPresenter();
        }
    }

    @Override
    public List<PresenterField<? super InitWifiNetworkFragment>> getPresenterFields() {
        List<PresenterField<? super InitWifiNetworkFragment>> result = new ArrayList<>(1);
        result.add(new PresenterBinder());
        return result;
    }

}
