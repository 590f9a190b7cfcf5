/*
 * Tells Moxy which presenter field ZoneTitleHolder has and how to fill it. getPresenterFields
 * returns one field descriptor. Its providePresenter asks the holder to build a
 * ZoneCalendarStatusPresenter, and its bind stores that presenter in the holder's package-private
 * field.
 */
package com.milelia.magicair.ui.adapters.home;

import com.milelia.magicair.migratemvp.presentation.presenter.ZoneCalendarStatusPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ZoneTitleHolder$$PresentersBinder extends PresenterBinder<ZoneTitleHolder> {

    /**
     * Returns list of presenter fields and their new binders with presenter members
     * in current view hosts
     */
    @Override
    public List<PresenterField<? super ZoneTitleHolder>> getPresenterFields() {
        // A fresh list is built on each call and sized for the single presenter field.
        List<PresenterField<? super ZoneTitleHolder>> presenters = new ArrayList<>(1);
        presenters.add(new ZoneCalendarStatusPresenterBinder());
        return presenters;
    }

    /**
     * Presenter binders
     */

    public class ZoneCalendarStatusPresenterBinder extends PresenterField<ZoneTitleHolder> {
        public ZoneCalendarStatusPresenterBinder() {
            super(
                    "zoneCalendarStatusPresenter",
                    null,
                    ZoneCalendarStatusPresenter.class
            );
        }

        @Override
        public void bind(ZoneTitleHolder target, MvpPresenter presenter) {
            // The cast relies on the presenter being the one providePresenter built for this
            // field.
            target.zoneCalendarStatusPresenter = (ZoneCalendarStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ZoneTitleHolder target) {
            // Creation is handed to the holder so the presenter is built with the holder's
            // zoneGuid at that moment.
            return target.createZoneCalendarStatusPresenter();
        }
    }

}
