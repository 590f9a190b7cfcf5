package com.milelia.magicair.ui.activities;

import com.milelia.magicair.migratemvp.presentation.presenter.EmailConfirmationPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EmailConfirmationActivity$$PresentersBinder extends PresenterBinder<EmailConfirmationActivity> {

    @Override
    public List<PresenterField<? super EmailConfirmationActivity>> getPresenterFields() {
        List<PresenterField<? super EmailConfirmationActivity>> list = new ArrayList(1);

        // Inject presenter field presenter
        {
            PresenterField<EmailConfirmationActivity> presenterField = new PresenterField<EmailConfirmationActivity>("presenter", null, EmailConfirmationPresenter.class) {
                @Override public void bind(EmailConfirmationActivity target, MvpPresenter presenter) {
                    target.presenter = (EmailConfirmationPresenter) presenter;
                }

                @Override public MvpPresenter<?> providePresenter(EmailConfirmationActivity delegateView) {
                    return new EmailConfirmationPresenter();
                }
            };

            list.add(presenterField);
        }

        return list;
    }
}
