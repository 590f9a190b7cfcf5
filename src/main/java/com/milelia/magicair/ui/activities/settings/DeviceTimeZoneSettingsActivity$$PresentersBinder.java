/*
 * Tells the Moxy presenter library how to fill DeviceTimeZoneSettingsActivity's single presenter
 * field. getPresenterFields returns one binder for mPresenter. Through that binder the library
 * obtains the presenter from the activity's createPresenter and assigns it back into the field.
 */
package com.milelia.magicair.ui.activities.settings;

import com.milelia.magicair.migratemvp.presentation.presenter.DeviceTimeZoneSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DeviceTimeZoneSettingsActivity$$PresentersBinder extends PresenterBinder<DeviceTimeZoneSettingsActivity> {
    @Override
    public List<PresenterField<? super DeviceTimeZoneSettingsActivity>> getPresenterFields() {
        // A raw list sized for the single presenter field.
        List result = new ArrayList(1);
        result.add(new MPresenterBinder());
        return result;
    }

    public class MPresenterBinder extends PresenterField<DeviceTimeZoneSettingsActivity> {
        public MPresenterBinder() {
            super("mPresenter", null, DeviceTimeZoneSettingsPresenter.class);
        }

        @Override
        public void bind(DeviceTimeZoneSettingsActivity target, MvpPresenter presenter) {
            // The cast expects the presenter handed in to be a DeviceTimeZoneSettingsPresenter,
            // which is what createPresenter builds.
            target.mPresenter = (DeviceTimeZoneSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DeviceTimeZoneSettingsActivity target) {
            // Presenter creation is left to the activity, which reads the device from its
            // launching intent.
            return target.createPresenter();
        }
    }
}
