/*
 * Tells Moxy how to supply JournalFragment's presenter. getPresenterFields returns a single field
 * description. Its providePresenter creates a new EventListPresenter, and its bind stores the
 * presenter that Moxy hands back in the fragment's mEventListPresenter field.
 */
package com.milelia.magicair.ui.fragments.history;

import com.milelia.magicair.migratemvp.presentation.presenter.EventListPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class JournalFragment$$PresentersBinder extends PresenterBinder<JournalFragment> {
    @Override
    public List<PresenterField<? super JournalFragment>> getPresenterFields() {
        List<PresenterField<? super JournalFragment>> list = new ArrayList<>(1);
        list.add(new MEventListPresenterBinder());

        return list;
    }

    public class MEventListPresenterBinder extends PresenterField<JournalFragment> {
        public MEventListPresenterBinder() {
            // Describes the field by its name, with no tag and with EventListPresenter as the
            // presenter class.
            super("mEventListPresenter", null, EventListPresenter.class);
        }

        @Override
        public void bind(JournalFragment target, MvpPresenter presenter) {
            target.mEventListPresenter = (EventListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JournalFragment target) {
            return new EventListPresenter();
        }
    }
}
