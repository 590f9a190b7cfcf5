package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.FilterChangePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FilterChangeActivity$$PresentersBinder extends PresenterBinder<FilterChangeActivity> {

    @Override
    public List<PresenterField<? super FilterChangeActivity>> getPresenterFields() {
        List<PresenterField<? super FilterChangeActivity>> list = new ArrayList(1);

        // Inject presenter field presenter
        {
            PresenterField<FilterChangeActivity> presenterField = new PresenterField<FilterChangeActivity>("presenter", null, FilterChangePresenter.class) {
                @Override public void bind(FilterChangeActivity target, MvpPresenter presenter) {
                    target.presenter = (FilterChangePresenter) presenter;
                }

                @Override public MvpPresenter<?> providePresenter(FilterChangeActivity delegateView) {
                    return new FilterChangePresenter();
                }
            };

            list.add(presenterField);
        }

        return list;
    }
}
