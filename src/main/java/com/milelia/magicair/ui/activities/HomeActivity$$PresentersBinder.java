package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.LocationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HomeActivity$$PresentersBinder extends PresenterBinder<HomeActivity> {

    @Override
    public List<PresenterField<? super HomeActivity>> getPresenterFields() {
        List<PresenterField<? super HomeActivity>> list = new ArrayList(1);

        // Inject presenter field locationPresenter
        {
            PresenterField<HomeActivity> presenterField = new PresenterField<HomeActivity>("locationPresenter", null, LocationPresenter.class) {
                @Override public void bind(HomeActivity target, MvpPresenter presenter) {
                    target.locationPresenter = (LocationPresenter) presenter;
                }

                @Override public MvpPresenter<?> providePresenter(HomeActivity delegateView) {
                    return new LocationPresenter();
                }
            };

            list.add(presenterField);
        }

        return list;
    }
}
