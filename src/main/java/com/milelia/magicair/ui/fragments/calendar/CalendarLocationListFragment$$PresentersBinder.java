/*
 * Tells the Moxy library how to fill the single presenter field of CalendarLocationListFragment.
 * getPresenterFields returns one descriptor for the field named "locationZonePresenter". That
 * descriptor can create a new LocationZonePresenter, and it writes the presenter it is handed back
 * into the fragment.
 */
package com.milelia.magicair.ui.fragments.calendar;

import com.milelia.magicair.migratemvp.presentation.presenter.LocationZonePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalendarLocationListFragment$$PresentersBinder extends PresenterBinder<CalendarLocationListFragment> {

    @Override
    public List<PresenterField<? super CalendarLocationListFragment>> getPresenterFields() {
        List<PresenterField<? super CalendarLocationListFragment>> presenters = new ArrayList<>(1);

        presenters.add(new LocationZonePresenterBinder());
        return presenters;
    }

    public class LocationZonePresenterBinder extends PresenterField<CalendarLocationListFragment> {

        public LocationZonePresenterBinder() {
            super("locationZonePresenter", null, LocationZonePresenter.class);
        }

        @Override
        public void bind(CalendarLocationListFragment target, MvpPresenter presenter) {
            // The cast is needed because bind receives an untyped MvpPresenter. It holds only for
            // a presenter of the LocationZonePresenter class given to the constructor.
            target.locationZonePresenter = (LocationZonePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarLocationListFragment target) {
            // The presenter needs nothing from the fragment, so it is built with no arguments.
            return new LocationZonePresenter();
        }
    }
}
