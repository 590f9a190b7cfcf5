/*
 * Tells Moxy which presenters HeaderViewHolder holds, and how to create and attach each one.
 * getPresenterFields returns four field descriptors, one for each @InjectPresenter field of the
 * holder. For each descriptor, providePresenter creates the presenter and bind writes it into the
 * holder's package-private field, so this class has to be in the same package as the holder. Only
 * the available-preset presenter is created by the holder itself, so it depends on holder state
 * being set before the delegate is created.
 */
package com.milelia.magicair.ui.adapters.preset;

import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetFormValidationPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AvailablePresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.LocalPresetPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HeaderViewHolder$$PresentersBinder extends PresenterBinder<HeaderViewHolder> {
    @Override
    public List<PresenterField<? super HeaderViewHolder>> getPresenterFields() {
        // The list capacity matches the four descriptors added below, and each one maps to one
        // injected field on the holder.
        List<PresenterField<? super HeaderViewHolder>> arr = new ArrayList<>(4);

        arr.add(new AvailablePresetPresenterBinder());
        arr.add(new AddPresetFormValidationPresenterBinder());
        arr.add(new LocalPresetPresenterBinder());
        arr.add(new PinRadiusPresenterBinder());

        return arr;
    }

    public HeaderViewHolder$$PresentersBinder() {
        super();
    }

    public class AvailablePresetPresenterBinder extends PresenterField<HeaderViewHolder> {
        public AvailablePresetPresenterBinder() {
            // The first argument is the holder field's name, used as the tag. The presenter id is
            // left null, and the class is the type the presenter is cast to in bind.
            super("availablePresetPresenter", null, AvailablePresetPresenter.class);
        }

        @Override
        public void bind(HeaderViewHolder target, MvpPresenter presenter) {
            target.availablePresetPresenter = ((AvailablePresetPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(HeaderViewHolder delegated) {
            // Calls the holder's @ProvidePresenter method, which builds the presenter from the
            // holder's current preset and zone. HeaderViewHolder.fillView assigns both before
            // createMvpDelegate, so the presenter sees the row being bound.
            return (AvailablePresetPresenter) delegated.createAvailablePresetPresenter();
        }
    }

    public class AddPresetFormValidationPresenterBinder extends PresenterField<HeaderViewHolder> {
        public AddPresetFormValidationPresenterBinder() {
            super("addPresetFormValidationPresenter", null, AddPresetFormValidationPresenter.class);
        }

        @Override
        public void bind(HeaderViewHolder target, MvpPresenter presenter) {
            target.addPresetFormValidationPresenter = ((AddPresetFormValidationPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(HeaderViewHolder delegated) {
            // This presenter and the two after it are built with no arguments and take no state
            // from the holder.
            return new AddPresetFormValidationPresenter();
        }
    }

    public class LocalPresetPresenterBinder extends PresenterField<HeaderViewHolder> {
        public LocalPresetPresenterBinder() {
            super("localPresetPresenter", null, LocalPresetPresenter.class);
        }

        @Override
        public void bind(HeaderViewHolder target, MvpPresenter presenter) {
            target.localPresetPresenter = ((LocalPresetPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(HeaderViewHolder delegated) {
            return new LocalPresetPresenter();
        }
    }

    public class PinRadiusPresenterBinder extends PresenterField<HeaderViewHolder> {
        public PinRadiusPresenterBinder() {
            super("pinRadiusPresenter", null, PinRadiusPresenter.class);
        }

        @Override
        public void bind(HeaderViewHolder target, MvpPresenter presenter) {
            target.pinRadiusPresenter = ((PinRadiusPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(HeaderViewHolder delegated) {
            return new PinRadiusPresenter();
        }
    }
}
