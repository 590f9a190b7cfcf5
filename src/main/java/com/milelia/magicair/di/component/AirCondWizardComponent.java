/*
 * Dagger subcomponent for the air-conditioner setup wizard, created from the app component with an
 * AirCondWizardModule that supplies the wizard info and a mode item. Those bindings carry
 * AirCondWizardScope, so every presenter injected by one instance of this component shares the
 * same AirCondWizardInfo and AirCondModeItem objects, while a new instance hands out fresh ones.
 * Each inject method fills the injected members of the given presenter from the bindings of this
 * component and its parent.
 */
package com.milelia.magicair.di.component;

import com.milelia.magicair.di.module.AirCondWizardModule;
import com.milelia.magicair.di.scope.AirCondWizardScope;
import com.milelia.magicair.migratemvp.presentation.presenter.AddAirCondPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondAddUnknownPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectModePresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondDetectOffSignalPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondExplainUnknownPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeFeedbackPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondModeListPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondParametersPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.AirCondSuccessOffSignalPresenter;
import com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter;

import dagger.Subcomponent;

/**
 * The scope here must match the one on AirCondWizardModule's provider methods, or Dagger rejects
 * the scoped bindings at compile time.
 */
@AirCondWizardScope
@Subcomponent(modules = {
        AirCondWizardModule.class
})
public interface AirCondWizardComponent {

    // Overloads are chosen by the static type of the argument, so each presenter must be passed as
    // its own class for its members to be filled.
    void inject(AddAirCondPresenter addAirCondPresenter);
    void inject(AirCondAddUnknownPresenter airCondAddUnknownPresenter);
    void inject(AirCondDetectModePresenter airCondDetectModePresenter);
    void inject(AirCondDetectOffSignalPresenter airCondDetectOffSignalPresenter);
    void inject(AirCondExplainUnknownPresenter airCondExplainUnknownPresenter);
    void inject(AirCondFailModeFeedbackPresenter airCondFailModeFeedbackPresenter);
    void inject(AirCondModeFeedbackPresenter airCondModeFeedbackPresenter);
    void inject(AirCondModeListPresenter airCondModeListPresenter);
    void inject(AirCondParametersPresenter airCondParametersPresenter);
    void inject(AirCondSuccessOffSignalPresenter airCondSuccessOffSignalPresenter);
    void inject(SuccessAirCondPresenter successAirCondPresenter);
}
