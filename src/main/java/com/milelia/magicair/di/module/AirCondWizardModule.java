/*
 * Supplies the wizard info and a mode item to AirCondWizardComponent, both scoped so that one
 * component instance always hands out the same objects.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.di.scope.AirCondWizardScope;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;

import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module
@DisableInstallInCheck
public class AirCondWizardModule {

    /**
     * Stays null when the no-argument constructor is used; the generated factory then throws
     * NullPointerException on the first request.
     */
    private AirCondWizardInfo airCondWizardInfo;
    /**
     * Created by AirCondModeItem.createNull when the module is constructed, one per module
     * instance.
     */
    private AirCondModeItem airCondModeItemValue = AirCondModeItem.createNull();

    public AirCondWizardModule() {
    }

    public AirCondWizardModule(AirCondWizardInfo airCondWizardInfo) {
        this.airCondWizardInfo = airCondWizardInfo;
    }

    @Provides
    @AirCondWizardScope
    AirCondWizardInfo provideAirCondWizardInfo() {
        return airCondWizardInfo;
    }

    @Provides
    @AirCondWizardScope
    AirCondModeItem provideAirCondModeItem() {
        return airCondModeItemValue;
    }
}
