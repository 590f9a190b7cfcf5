/*
 * Connects TimeZoneSettingsActivity's mPresenter field to Moxy. The single descriptor from
 * getPresenterFields creates the presenter when Moxy needs one and stores the supplied instance in
 * mPresenter.
 */
package com.milelia.magicair.ui.activities.settings;

import com.milelia.magicair.migratemvp.presentation.presenter.TimeZoneSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TimeZoneSettingsActivity$$PresentersBinder extends PresenterBinder<TimeZoneSettingsActivity> {

    public class MPresenterBinder extends PresenterField<TimeZoneSettingsActivity> {
        public MPresenterBinder() {
            // The field tag "mPresenter" matches the activity field name, and no explicit
            // presenter id is given.
            super("mPresenter", null, TimeZoneSettingsPresenter.class);
        }

        @Override
        public void bind(TimeZoneSettingsActivity target, MvpPresenter presenter) {
            target.mPresenter = (TimeZoneSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimeZoneSettingsActivity target) {
            // The presenter is built with no arguments; the activity supplies its Location
            // afterwards through init in onCreate.
            return new TimeZoneSettingsPresenter();
        }
    }

    public TimeZoneSettingsActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super TimeZoneSettingsActivity>> getPresenterFields() {
        List<PresenterField<? super TimeZoneSettingsActivity>> fields = new ArrayList<>(1);
        fields.add(new MPresenterBinder());
        return fields;
    }
}
