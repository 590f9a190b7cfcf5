/*
 * Lists the two presenter fields of CalendarScheduleFragment for Moxy, in this order:
 * schedulePresenter, then pinRadiusPresenter. Each descriptor can create its presenter and writes
 * the presenter it is handed back into the matching fragment field.
 */
package com.milelia.magicair.ui.fragments.calendar;

import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalendarScheduleFragment$$PresentersBinder extends PresenterBinder<CalendarScheduleFragment> {

    @Override
    public List<PresenterField<? super CalendarScheduleFragment>> getPresenterFields() {
        // The capacity of 2 matches the two descriptors added below.
        List<PresenterField<? super CalendarScheduleFragment>> presenters = new ArrayList<>(2);

        presenters.add(new SchedulePresenterBinder());
        presenters.add(new PinRadiusPresenterBinder());
        return presenters;
    }

    public class SchedulePresenterBinder extends PresenterField<CalendarScheduleFragment> {

        public SchedulePresenterBinder() {
            super("schedulePresenter", null, SchedulePresenter.class);
        }

        @Override
        public void bind(CalendarScheduleFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter being of the SchedulePresenter class named in the
            // constructor.
            target.schedulePresenter = (SchedulePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarScheduleFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, which reads the zone guid and
            // schedule id from the fragment's arguments. The fragment must therefore already have
            // its arguments set, as createInstance does.
            return target.createSchedulePresenter();
        }
    }
    public class PinRadiusPresenterBinder extends PresenterField<CalendarScheduleFragment> {

        public PinRadiusPresenterBinder() {
            super("pinRadiusPresenter", null, PinRadiusPresenter.class);
        }

        @Override
        public void bind(CalendarScheduleFragment target, MvpPresenter presenter) {
            target.pinRadiusPresenter = (PinRadiusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarScheduleFragment target) {
            // PinRadiusPresenter takes no input from the fragment, so a plain new instance is
            // enough.
            return new PinRadiusPresenter();
        }
    }
}
