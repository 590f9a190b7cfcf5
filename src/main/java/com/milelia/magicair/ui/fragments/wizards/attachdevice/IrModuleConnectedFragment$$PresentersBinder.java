/*
 * Binds IrModuleConnectedFragment's presenter for Moxy. It reports a single presenter field,
 * creates the presenter through the fragment's createPresenter, and stores it straight into the
 * fragment's package-private presenter field.
 */
package com.milelia.magicair.ui.fragments.wizards.attachdevice;

import com.milelia.magicair.migratemvp.presentation.presenter.IrModuleConnectedPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class IrModuleConnectedFragment$$PresentersBinder extends moxy.PresenterBinder<IrModuleConnectedFragment> {

    @Override
    public List<PresenterField<? super IrModuleConnectedFragment>> getPresenterFields() {
        // Sized 1 because the fragment declares one @InjectPresenter field.
        List<PresenterField<? super IrModuleConnectedFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<IrModuleConnectedFragment> {
        public PresenterBinder() {
            super("presenter", null, IrModuleConnectedPresenter.class);
        }

        @Override
        public void bind(IrModuleConnectedFragment target, MvpPresenter presenter) {
            // A direct field write that works only because presenter is package-private and this
            // class is in the same package.
            target.presenter = (IrModuleConnectedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(IrModuleConnectedFragment target) {
            return target.createPresenter();
        }
    }
}
