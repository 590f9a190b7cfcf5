/*
 * Presenter that tells its view to start the wizard once, when Moxy attaches the first view; it
 * holds no state and handles no input.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.presentation.view.AttachDeviceView;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class AttachDeviceRootPresenter extends MvpPresenter<AttachDeviceView> {
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().startWizard();
    }
}
