/*
 * Moxy binder for the single presenter field of AddAirConditioningActivity. getPresenterFields
 * returns one PresenterBinder, whose providePresenter builds the presenter through the activity's
 * createPresenter and whose bind casts it into target.presenter.
 */
package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AddAirConditioningActivity$$PresentersBinder extends moxy.PresenterBinder<AddAirConditioningActivity> {

    public class PresenterBinder extends PresenterField<AddAirConditioningActivity> {
        public PresenterBinder() {
            super("presenter", null, AddAirCondPresenter.class);
        }

        @Override
        public void bind(AddAirConditioningActivity target, MvpPresenter presenter) {
            target.presenter = (AddAirCondPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddAirConditioningActivity target) {
            // Creating the presenter through the activity lets it read the launch intent's extras.
            return target.createPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddAirConditioningActivity>> getPresenterFields() {
        List<PresenterField<? super AddAirConditioningActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }
}
