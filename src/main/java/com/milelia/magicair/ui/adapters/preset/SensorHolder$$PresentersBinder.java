/*
 * Lets Moxy create and attach SensorHolder's single presenter. getPresenterFields returns one
 * descriptor. Its providePresenter builds a ZonePresetPresenter with no arguments, so nothing from
 * the holder is needed at creation, and bind writes the presenter into the holder's
 * package-private zonePresetPresenter field.
 */
package com.milelia.magicair.ui.adapters.preset;

import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresetPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SensorHolder$$PresentersBinder extends PresenterBinder<SensorHolder> {

    public SensorHolder$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super SensorHolder>> getPresenterFields() {
        List<PresenterField<? super SensorHolder>> arr = new ArrayList<>(1);

        arr.add(new ZonePresetPresenterBinder());

        return arr;
    }

    public class ZonePresetPresenterBinder extends PresenterField<SensorHolder> {
        public ZonePresetPresenterBinder() {
            super("zonePresetPresenter", null, ZonePresetPresenter.class);
        }

        @Override
        public void bind(SensorHolder target, MvpPresenter presenter) {
            target.zonePresetPresenter = ((ZonePresetPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(SensorHolder delegated) {
            return new ZonePresetPresenter();
        }
    }
}
