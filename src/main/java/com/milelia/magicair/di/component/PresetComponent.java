/*
 * Dagger subcomponent for one preset being edited, built from a PresetModule holding that preset
 * and its zone. preset() exposes the preset it was built for, which DependencyManager compares to
 * decide whether to reuse the component. changePresetInteractor() gives the interactor it closes
 * on clear. The inject methods fill the injected members of the add-preset presenter and the
 * preset interactors.
 */
package com.milelia.magicair.di.component;

import com.milelia.magicair.di.module.PresetModule;
import com.milelia.magicair.di.scope.PresetScope;
import com.milelia.magicair.migratemvp.model.interactor.AddPresetValidationInteractor;
import com.milelia.magicair.migratemvp.model.interactor.AvailablePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangeDevicePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ChangeZoneSettingsPresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.LocalPresetInteractor;
import com.milelia.magicair.migratemvp.model.interactor.UpdatePresetInteractor;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.migratemvp.presentation.presenter.AddPresetPresenter;

import dagger.Subcomponent;

@PresetScope
@Subcomponent(modules = { PresetModule.class })
public interface PresetComponent {

    Preset preset();

    ChangePresetInteractor changePresetInteractor();

    void inject(AddPresetPresenter presenter);

    void inject(LocalPresetInteractor interactor);

    void inject(AvailablePresetInteractor interactor);

    void inject(UpdatePresetInteractor interactor);

    void inject(AddPresetValidationInteractor interactor);

    void inject(ChangeDevicePresetInteractor interactor);

    void inject(ChangeZoneSettingsPresetInteractor interactor);
}
