/*
 * Tells the Moxy MVP library how to create and inject the five presenters of CalendarZoneFragment.
 * getPresenterFields returns one PresenterField per presenter. Each field carries a tag and the
 * presenter class, and it gets a new instance from the fragment's matching provide method. It then
 * writes the instance the library hands back into the fragment's field through bind. The
 * fragment's presenter fields are package-private, which lets this class in the same package
 * assign them directly.
 */
package com.milelia.magicair.ui.fragments.calendar;

import com.milelia.magicair.migratemvp.presentation.presenter.AvailableDaysPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.CalendarScheduleListPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.PresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.ZoneCalendarStatusPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalendarZoneFragment$$PresentersBinder extends PresenterBinder<CalendarZoneFragment> {

    @Override
    public List<PresenterField<? super CalendarZoneFragment>> getPresenterFields() {
        // The capacity of 5 matches the five binders added below, and the list keeps the order in
        // which they are added.
        List<PresenterField<? super CalendarZoneFragment>> presenters = new ArrayList<>(5);
        presenters.add(new AvailableDaysPresenterBinder());
        presenters.add(new CalendarScheduleListPresenterBinder());
        presenters.add(new ZonePresenterBinder());
        presenters.add(new PresetPresenterBinder());
        presenters.add(new ZoneCalendarStatusPresenterBinder());
        return presenters;
    }

    /**
     * The same pattern repeats in the four binders below; only the target field, presenter type
     * and provide method change.
     */
    public class AvailableDaysPresenterBinder extends PresenterField<CalendarZoneFragment> {
        public AvailableDaysPresenterBinder() {
            // The tag matches the fragment field name, and the second argument is null in all five
            // binders. The class tells the library which presenter type this field holds.
            super("availableDaysPresenter", null, AvailableDaysPresenter.class);
        }

        @Override
        public void bind(CalendarZoneFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the library passes a presenter of another
            // type, so the tag and class given in the constructor must stay paired with this
            // field.
            target.availableDaysPresenter = (AvailableDaysPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarZoneFragment target) {
            // Delegates to the fragment's @ProvidePresenter method, which builds the presenter
            // from the zone GUID stored in the fragment's arguments.
            return target.provideAvailableDaysPresenter();
        }
    }

    public class CalendarScheduleListPresenterBinder extends PresenterField<CalendarZoneFragment> {
        public CalendarScheduleListPresenterBinder() {
            super("calendarScheduleListPresenter", null, CalendarScheduleListPresenter.class);
        }

        @Override
        public void bind(CalendarZoneFragment target, MvpPresenter presenter) {
            target.calendarScheduleListPresenter = (CalendarScheduleListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarZoneFragment target) {
            return target.provideCalendarScheduleListPresenter();
        }
    }

    public class PresetPresenterBinder extends PresenterField<CalendarZoneFragment> {
        public PresetPresenterBinder() {
            super("presetPresenter", null, PresetPresenter.class);
        }

        @Override
        public void bind(CalendarZoneFragment target, MvpPresenter presenter) {
            target.presetPresenter = (PresetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarZoneFragment target) {
            return target.providePresetPresenter();
        }
    }

    public class ZonePresenterBinder extends PresenterField<CalendarZoneFragment> {
        public ZonePresenterBinder() {
            super("zonePresenter", null, ZonePresenter.class);
        }

        @Override
        public void bind(CalendarZoneFragment target, MvpPresenter presenter) {
            target.zonePresenter = (ZonePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarZoneFragment target) {
            return target.provideZonePresenter();
        }
    }

    public class ZoneCalendarStatusPresenterBinder extends PresenterField<CalendarZoneFragment> {
        public ZoneCalendarStatusPresenterBinder() {
            super("zoneCalendarStatusPresenter", null, ZoneCalendarStatusPresenter.class);
        }

        @Override
        public void bind(CalendarZoneFragment target, MvpPresenter presenter) {
            target.zoneCalendarStatusPresenter = (ZoneCalendarStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarZoneFragment target) {
            return target.provideZoneCalendarStatusPresenter();
        }
    }

}
