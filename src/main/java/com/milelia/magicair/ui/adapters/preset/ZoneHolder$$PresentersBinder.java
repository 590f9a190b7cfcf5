/*
 * Lets Moxy create ZoneHolder's one presenter and assign it to the holder's package-private
 * zonePresetPresenter field. getPresenterFields returns a single descriptor. Its presenter is
 * built with no arguments and takes no holder state when it is created.
 */
package com.milelia.magicair.ui.adapters.preset;

import com.milelia.magicair.migratemvp.presentation.presenter.ZonePresetPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ZoneHolder$$PresentersBinder extends PresenterBinder<ZoneHolder> {

    public ZoneHolder$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ZoneHolder>> getPresenterFields() {
        List<PresenterField<? super ZoneHolder>> arr = new ArrayList<>(1);

        arr.add(new ZonePresetPresenterBinder());

        return arr;
    }

    public class ZonePresetPresenterBinder extends PresenterField<ZoneHolder> {
        public ZonePresetPresenterBinder() {
            super("zonePresetPresenter", null, ZonePresetPresenter.class);
        }

        @Override
        public void bind(ZoneHolder target, MvpPresenter presenter) {
            target.zonePresetPresenter = ((ZonePresetPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(ZoneHolder delegated) {
            return new ZonePresetPresenter();
        }
    }
}
