/*
 * Shows the success screen for the off signal. It tells the view which wizard type is running and
 * forwards the user's next action to the view.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.presentation.view.SuccessOffSignalAirConditioningView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

@InjectViewState
public class AirCondSuccessOffSignalPresenter extends MvpPresenter<SuccessOffSignalAirConditioningView> {

    @Inject
    AirCondWizardInfo airCondWizardInfo;

    public AirCondSuccessOffSignalPresenter() {
        AirCondWizardComponent wizardComponent = DependencyManager.getAirCondWizardComponent();
        // With no wizard component, no wizard type is ever sent to the view.
        if (wizardComponent == null) {
            return;
        }
        wizardComponent.inject(this);

        // This is sent from the constructor through the view state, so the command is kept until a
        // view attaches.
        getViewState().setWizardType(airCondWizardInfo.getWizardType());
    }

    public void next() {
        getViewState().next();
    }
}
