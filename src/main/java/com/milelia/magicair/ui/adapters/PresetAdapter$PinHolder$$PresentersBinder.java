/*
 * Tells Moxy how to supply the PinRadiusPresenter of a PresetAdapter.PinHolder. getPresenterFields
 * returns one field entry. That entry builds a new PinRadiusPresenter when asked and stores the
 * presenter Moxy hands back into the holder's pinRadiusPresenter field.
 */
package com.milelia.magicair.ui.adapters;

import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PresetAdapter$PinHolder$$PresentersBinder extends PresenterBinder<PresetAdapter.PinHolder>
{
    @Override
    public List<PresenterField<? super PresetAdapter.PinHolder>> getPresenterFields()
    {
        List<PresenterField<? super PresetAdapter.PinHolder>> presenters = new ArrayList<>(1);

        presenters.add(new PinRadiusPresenterBinder());

        return presenters;
    }


    public class PinRadiusPresenterBinder extends PresenterField<PresetAdapter.PinHolder>
    {
        public PinRadiusPresenterBinder()
        {
            // Registers under the field name pinRadiusPresenter with PinRadiusPresenter as the
            // presenter class, and passes null as the second argument.
            super("pinRadiusPresenter", null, PinRadiusPresenter.class);
        }

        @Override
        public void bind(PresetAdapter.PinHolder target, MvpPresenter presenter)
        {
            // Writes directly into the holder's package-private field, so that field has to stay
            // visible within this package.
            target.pinRadiusPresenter = (PinRadiusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PresetAdapter.PinHolder target)
        {
            // Each request builds a new presenter with the no-argument constructor.
            return new PinRadiusPresenter();
        }
    }

}
