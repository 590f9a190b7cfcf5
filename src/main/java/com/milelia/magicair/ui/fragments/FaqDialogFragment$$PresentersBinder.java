/*
 * Connects FaqDialogFragment to Moxy's presenter injection. getPresenterFields returns a single
 * field descriptor. Its providePresenter asks the fragment's createPresenter for an instance, and
 * its bind writes the resulting presenter into the fragment's package-visible presenter field.
 */
package com.milelia.magicair.ui.fragments;

import com.milelia.magicair.migratemvp.presentation.presenter.FaqDialogPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FaqDialogFragment$$PresentersBinder extends moxy.PresenterBinder<FaqDialogFragment> {
        @Override
        public List<PresenterField<? super FaqDialogFragment>> getPresenterFields() {
            List<PresenterField<? super FaqDialogFragment>> list = new ArrayList<>(1);
            list.add(new PresenterBinder());
            return list;
        }

public class PresenterBinder extends PresenterField<FaqDialogFragment> {
                public PresenterBinder() {
                    // The descriptor is keyed to the field named "presenter" and the
                    // FaqDialogPresenter class, and passes null as the second argument.
                    super("presenter", null, FaqDialogPresenter.class);
                }

                @Override
                public void bind(FaqDialogFragment target, MvpPresenter presenter) {
                    // The cast holds because providePresenter hands out the instance from
                    // createPresenter, which is always a FaqDialogPresenter.
                    target.presenter = (FaqDialogPresenter) presenter;
                }

                @Override
                public MvpPresenter<?> providePresenter(FaqDialogFragment target) {
                    return target.createPresenter();
                }
            }
        }
