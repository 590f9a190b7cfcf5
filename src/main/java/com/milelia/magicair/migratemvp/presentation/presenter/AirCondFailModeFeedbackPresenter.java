/*
 * Presents the screen shown after mode detection fails, offering to check again, restart the
 * wizard or call support. Restarting passes the wizard type from the shared wizard info, and
 * calling passes a phone number read from string resources.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.R;
import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.di.component.AirCondWizardComponent;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.view.AirCondFailModeFeedbackView;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

/**
 * Extends MvpPresenter rather than RxPresenter. It only forwards user choices to the view.
 */
@InjectViewState
public class AirCondFailModeFeedbackPresenter extends MvpPresenter<AirCondFailModeFeedbackView> {

    @Inject
    ResourceProvider resourceProvider;
    @Inject
    AirCondWizardInfo airCondWizardInfo;

    public AirCondFailModeFeedbackPresenter() {
        AirCondWizardComponent component = DependencyManager.getAirCondWizardComponent();

        // Returning here leaves both fields unset; checkAgain is the only action that reads
        // neither of them.
        if (component == null) return;
        component.inject(this);

    }

    public void checkAgain() {
        getViewState().checkAgain();
    }

    public void startFromBeginning() {
        getViewState().startFromBeginning(airCondWizardInfo.getWizardType());
    }

    public void makeCall() {
        // The number comes from the string resources through ResourceProvider rather than being
        // built here.
        getViewState().callToPhone(resourceProvider.getString(R.string.call_center_phone));
    }

}
