/*
 * Tells the Moxy library how to create and inject the one presenter of ScanWifiNetworksFragment.
 * getPresenterFields returns a single-element list holding a PresenterBinder. Its providePresenter
 * delegates to the fragment's createPresenter, and its bind writes the resulting instance into the
 * fragment's presenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.createlocation;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ScanWifiNetworksFragment$$PresentersBinder extends moxy.PresenterBinder<com.milelia.magicair.ui.fragments.wizards.createlocation.ScanWifiNetworksFragment> {

    @Override
    public List<PresenterField<? super com.milelia.magicair.ui.fragments.wizards.createlocation.ScanWifiNetworksFragment>> getPresenterFields() {
        List<PresenterField<? super com.milelia.magicair.ui.fragments.wizards.createlocation.ScanWifiNetworksFragment>> presenterFields =
                new ArrayList<>(1);

        presenterFields.add(new ScanWifiNetworksFragment$$PresentersBinder.PresenterBinder());
        return presenterFields;
    }


    public class PresenterBinder extends PresenterField<com.milelia.magicair.ui.fragments.wizards.createlocation.ScanWifiNetworksFragment> {

        public PresenterBinder() {
            // Registers the field under the tag "presenter", tied to the ScanWifiNetworksPresenter
            // class.
            super("presenter", null, com.milelia.magicair.migratemvp.presentation.presenter.ScanWifiNetworksPresenter.class);
        }

        @Override
        public void bind(com.milelia.magicair.ui.fragments.wizards.createlocation.ScanWifiNetworksFragment target, MvpPresenter presenter) {
            // The cast is needed because Moxy passes a raw MvpPresenter. The field is
            // package-private, so this binder has to sit in the fragment's package.
            target.presenter = (com.milelia.magicair.migratemvp.presentation.presenter.ScanWifiNetworksPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.milelia.magicair.ui.fragments.wizards.createlocation.ScanWifiNetworksFragment target) {
            // Builds the presenter through the fragment's @ProvidePresenter method, so it receives
            // the WifiManager and the activity.
            return target.createPresenter();
        }

    }
}
