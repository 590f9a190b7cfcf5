/*
 * Connects ZoneSettingsActivity's mPresenter field to Moxy. getPresenterFields returns one
 * descriptor, which builds the presenter on request and writes Moxy's instance into mPresenter.
 */
package com.milelia.magicair.ui.activities.settings;

import com.milelia.magicair.migratemvp.presentation.presenter.ZoneSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ZoneSettingsActivity$$PresentersBinder extends PresenterBinder<ZoneSettingsActivity> {

    public class MPresenterBinder extends PresenterField<ZoneSettingsActivity> {
        public MPresenterBinder() {
            // Registers the field under its own name with no explicit presenter id.
            super("mPresenter", null, ZoneSettingsPresenter.class);
        }

        @Override
        public void bind(ZoneSettingsActivity target, MvpPresenter presenter) {
            target.mPresenter = (ZoneSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ZoneSettingsActivity target) {
            // Built without arguments; the activity hands over the zone later through
            // setCurrentZone in onCreate.
            return new ZoneSettingsPresenter();
        }
    }

    public ZoneSettingsActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ZoneSettingsActivity>> getPresenterFields() {
        List<PresenterField<? super ZoneSettingsActivity>> fields = new ArrayList<>(1);
        fields.add(new MPresenterBinder());
        return fields;
    }
}
