/*
 * Connects OwnDeviceSelectingActivity's presenter field to Moxy. getPresenterFields returns a
 * single field descriptor. Its providePresenter asks the activity to build the presenter, and its
 * bind writes the presenter Moxy supplies into the activity's presenter field.
 */
package com.milelia.magicair.ui.activities.settings;

import com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class OwnDeviceSelectingActivity$$PresentersBinder extends moxy.PresenterBinder<OwnDeviceSelectingActivity> {

    public class PresenterBinder extends PresenterField<OwnDeviceSelectingActivity> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" with no explicit presenter id, for
            // presenters of type OwnDeviceSelectingPresenter.
            super("presenter", null,OwnDeviceSelectingPresenter.class);
        }

        @Override
        public void bind(OwnDeviceSelectingActivity target, MvpPresenter presenter) {
            target.presenter = (OwnDeviceSelectingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OwnDeviceSelectingActivity target) {
            // Creation is delegated to the activity so the presenter can receive the parent device
            // id read from the launching intent.
            return target.providePresenter();
        }
    }

    public OwnDeviceSelectingActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super OwnDeviceSelectingActivity>> getPresenterFields() {
        List<PresenterField<? super OwnDeviceSelectingActivity>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinder());
        return fields;
    }
}
