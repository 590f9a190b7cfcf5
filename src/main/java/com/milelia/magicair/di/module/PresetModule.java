/*
 * Holds one Preset for a preset-scoped Dagger graph and exposes both that Preset and a
 * ChangePresetInteractor built around it. The two-argument constructor uses the given Preset, or a
 * new one when it is null. When a Zone is given, the constructor copies the zone's device list,
 * base station and the zone itself into the Preset. Both provide methods then hand out that same
 * Preset object.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.scope.PresetScope;
import com.milelia.magicair.migratemvp.model.interactor.ChangePresetInteractor;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.ArrayList;

@dagger.Module
@DisableInstallInCheck
public class PresetModule {

    Preset preset;

    public PresetModule() {}

    public PresetModule(Preset preset, Zone zone) {
        if (preset == null) {
            this.preset = new Preset();
        } else {
            this.preset = preset;
        }

        if (zone != null) {
            if (zone.getDevices() != null) {
                this.preset.updateDeviceInfo(zone.getDevices());
            } else {
                // A zone with no device list still gets updateDeviceInfo, called with an empty
                // list.
                this.preset.updateDeviceInfo(new ArrayList<>());
            }

            this.preset.updateBaseStation(zone.getBaseStation());
            this.preset.setZone(zone);
        }
    }

    @Provides
    @PresetScope
    ChangePresetInteractor provideChangePresetInteractor() {
        return new ChangePresetInteractor(preset.getZone().getGuid(), preset);
    }

    @Provides
    @PresetScope
    Preset providePreset() {
        return preset;
    }
}
