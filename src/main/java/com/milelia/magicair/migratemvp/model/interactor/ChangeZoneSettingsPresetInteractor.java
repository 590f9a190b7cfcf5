/*
 * Follows the preset being edited by the injected ChangePresetInteractor and republishes its zone
 * mode settings only when they differ from the last ones seen. An edit comes in as a function that
 * is applied to a copy of the latest settings. That copy is passed to
 * requestChangeClimateSettings, whose emission flows back here as the next value.
 * requestChangeZoneSettings needs at least one settings value to have arrived first, because
 * zoneModeSettings is null until then.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.ui.adapters.plugins.ZoneSettingPlugin;

import java.io.Closeable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class ChangeZoneSettingsPresetInteractor implements Closeable {
    private final Subscription subscription;

    /**
     * Supplied by the preset component; its edits are observed and driven from here.
     */
    @Inject
    ChangePresetInteractor changePresetInteractor;

    /**
     * A BehaviorSubject, so a late subscriber still receives the latest settings.
     */
    private BehaviorSubject<ZoneModeSettings> zoneSettingsSubject = BehaviorSubject.create();
    /**
     * Last settings published; it is the baseline for change detection and the source copied by
     * requestChangeZoneSettings.
     */
    ZoneModeSettings zoneModeSettings;

    public ChangeZoneSettingsPresetInteractor() {
        DependencyManager.getPresetComponent().inject(this);

        this.subscription = changePresetInteractor.getLocalPresetChangedSubject()
                .filter(preset -> hasZoneSettingsChanged(preset))
                .map(preset -> extractZoneModeSettings(preset))
                .subscribe(this::onZoneModeSettingsChanged);
    }

    // true when the preset's zone settings differ from the last emitted ones
    private Boolean hasZoneSettingsChanged(ModelPreset modelPreset) {
        // While the baseline is still null, the first preset passes, because equals must return
        // false for a null argument.
        return !modelPreset.getApiPreset().getClimateSettings().getZoneModeSettings().equals(zoneModeSettings);
    }

    private static ZoneModeSettings extractZoneModeSettings(ModelPreset modelPreset) {
        return modelPreset.getApiPreset().getClimateSettings().getZoneModeSettings();
    }

    /**
     * The baseline is updated before emitting, so the next preset is compared against these
     * settings.
     */
    private void onZoneModeSettingsChanged(ZoneModeSettings zoneModeSettings) {
        this.zoneModeSettings = zoneModeSettings;
        zoneSettingsSubject.onNext(zoneModeSettings);
    }

    @Override
    public void close() {
        zoneSettingsSubject.onCompleted();
        subscription.unsubscribe();
    }

    public Observable<ZoneModeSettings> getZoneModeSettingsSubject(){
        return zoneSettingsSubject;
    }

    /**
     * Editing a copy leaves the stored settings, which come straight from the preset, untouched
     * until requestChangeClimateSettings compares and applies the new ones.
     */
    public void requestChangeZoneSettings(ZoneSettingPlugin.ParameterChangingFunction parameterChangingFunction) {
        ZoneModeSettings clone = zoneModeSettings.copy();
        parameterChangingFunction.call(clone);
        changePresetInteractor.requestChangeClimateSettings(clone);
    }

}
