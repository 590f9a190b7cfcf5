/*
 * Handles the success step of the air conditioner wizard. The continue and finish clicks become
 * view commands to add more devices or to exit.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.presentation.view.SuccessAirCondView;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class SuccessAirCondPresenter extends RxPresenter<SuccessAirCondView> {

    @Inject
    AirCondWizardInfo airCondWizardInfo;

    public SuccessAirCondPresenter() {

        AirCondWizardComponent airCondWizardComponent = DependencyManager.getAirCondWizardComponent();
        // Without an active wizard component, injection is skipped and airCondWizardInfo stays
        // null.
        if (airCondWizardComponent == null) {
            return;
        }
        airCondWizardComponent.inject(this);
    }

    public void userClickContinue() {
        getViewState().continueAddDevices();
    }

    public void userClickFinish() {
        getViewState().exit();
    }
}
