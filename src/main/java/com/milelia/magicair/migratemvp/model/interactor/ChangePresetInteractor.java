/*
 * Holds an editable copy of one zone preset and lets callers change its climate settings, device
 * settings, icon and name, re-emitting the same ModelPreset on localPresetSubject after each
 * change. Saving checks the name first and then the icon, reporting the first failure as an
 * AddPresetForm on savePresetFormSubject. Otherwise it asks PresetManager to add the preset when
 * it had no id, or to update it. Add, update and remove request states for this preset come back
 * from PresetManager, are mapped to RequestState and forwarded on the save and remove subjects.
 * close() completes all four subjects and drops all four subscriptions.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import android.text.TextUtils;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState.State;
import com.milelia.magicair.migratemvp.model.network.data.ApiPreset;
import com.milelia.magicair.migratemvp.model.network.data.DevicePresetSettings;
import com.milelia.magicair.migratemvp.model.network.data.PresetModeSettings;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm.AddPresetField;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Closeable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ChangePresetInteractor implements Closeable {

    /**
     * Zone the preset belongs to; every ModelPreset handed to PresetManager is built with it.
     */
    private final String zoneId;
    /**
     * Null marks a preset that is not stored yet, so requestSavePreset adds it instead of updating
     * it.
     */
    private final String presetId;
    private final Subscription locationSubscription;
    private final Subscription addSubscription;
    private final Subscription updateSubscription;
    private final Subscription removeSubscription;
    @Inject
    PresetManager          presetManager;
    @Inject
    LocationRepository     locationRepository;
    @Inject
    ResourceProvider       resourceProvider;
    /**
     * The same instance is re-emitted after every edit, so subscribers read the edits through the
     * shared apiPreset it wraps. It is also the key used to look up the add, update and remove
     * state streams.
     */
    private ModelPreset                                        modelPreset;
    /**
     * A BehaviorSubject seeded with modelPreset, so a new subscriber gets the current preset at
     * once.
     */
    private BehaviorSubject<ModelPreset>                       localPresetSubject;
    private PublishSubject<RequestState<Void, State>>          savePresetSubject   = PublishSubject.create();
    private PublishSubject<RequestState<Void, State>>          removePresetSubject = PublishSubject.create();
    /**
     * Carries field-level validation errors for the form: an empty name or a missing icon.
     */
    private PublishSubject<AddPresetForm>                      savePresetFormSubject = PublishSubject.create();
    private ApiPreset                                          apiPreset;

    public ChangePresetInteractor(String zoneId, Preset preset) {

        // Injection must run first, because the subscriptions below read presetManager and
        // locationRepository, which stay null until then.
        DependencyManager.getAppComponent().inject(this);
        this.zoneId = zoneId;
        this.presetId = preset.getId();

        ApiPreset.createApiPreset(preset);
        apiPreset = ApiPreset.createApiPreset(preset);

        // Edits go through apiPreset; modelPreset wraps that object, so it reflects them without
        // being rebuilt.
        modelPreset = new ModelPreset(zoneId, apiPreset);

        localPresetSubject = BehaviorSubject.create(modelPreset);
        // findZone picks the zone with zoneId out of each location that the repository emits.
        this.locationSubscription = locationRepository.getCurrentLocationEmitter()
                .map(location -> findZone(zoneId, location))
                .subscribe(this::onZoneChanged);

        // Add and update states both feed savePresetSubject, so save observers see one stream
        // whichever operation ran.
        this.addSubscription = presetManager.getModelPresetSubjectMap(modelPreset, ModelPresetRequestState.Operation.ADD)
                .map(ChangePresetInteractor::mapAddState)
                .subscribe(this::emitSaveState);

        this.updateSubscription = presetManager.getModelPresetSubjectMap(modelPreset, ModelPresetRequestState.Operation.UPDATE)
                .map(ChangePresetInteractor::mapUpdateState)
                .subscribe(this::emitSaveState);

        // Remove states go to their own subject, apart from the save stream.
        this.removeSubscription = presetManager.getModelPresetSubjectMap(modelPreset, ModelPresetRequestState.Operation.REMOVE)
                .map(ChangePresetInteractor::mapRemoveState)
                .subscribe(this::emitRemoveState);
    }

    private static Zone findZone(String zoneId, Location location) {
        return location.findZoneById(zoneId);
    }

    /**
     * Keeps only the error and the state and drops any model, so the result fits
     * RequestState<Void, State>. The update and remove mappers below do the same.
     */
    private static RequestState mapAddState(ModelPresetRequestState state) {
        return new RequestState<>(null, state.error(), state.state());
    }

    private static RequestState mapUpdateState(ModelPresetRequestState state) {
        return new RequestState<>(null, state.error(), state.state());
    }

    private static RequestState mapRemoveState(ModelPresetRequestState state) {
        return new RequestState<>(null, state.error(), state.state());
    }

    private void emitRemoveState(RequestState<Void, State> state) {
        removePresetSubject.onNext(state);
    }

    private void emitSaveState(RequestState<Void, State> state) {
        savePresetSubject.onNext(state);
    }

    private void onZoneChanged(Zone zone) {

    }

    /**
     * Returns true when the name is empty, meaning validation failed, after emitting a NAME error
     * that uses the localized message from the app context. Returns false for any non-empty name;
     * for example "" emits the error and returns true.
     */
    private boolean validateName(){
        if (TextUtils.isEmpty(apiPreset.getName())) {
            String errorMsg = MagicAirApp.getInstance().getLocalizedContext().getString(R.string.addPreset_emptyNameMsg);

            savePresetFormSubject.onNext(AddPresetForm.builder()
                    .addPresetField(AddPresetField.NAME)
                    .errorMessage(errorMsg)
                    .build());
            return true;
        }
        return false;
    }

    /**
     * Subjects are completed first so that subscribers receive onCompleted. Dropping the upstream
     * subscriptions afterwards stops further manager states from reaching them.
     */
    @Override
    public void close() {

        localPresetSubject.onCompleted();
        savePresetSubject.onCompleted();
        removePresetSubject.onCompleted();
        savePresetFormSubject.onCompleted();
        locationSubscription.unsubscribe();
        addSubscription.unsubscribe();
        updateSubscription.unsubscribe();
        removeSubscription.unsubscribe();
    }

    public Observable<ModelPreset> getLocalPresetChangedSubject(){
        return localPresetSubject;
    }

    public Observable<RequestState<Void, State>> getRemovePresetSubject() {
        return removePresetSubject;
    }
    public Observable<AddPresetForm> getSavePresetFormEmitter() {
        return savePresetFormSubject;
    }
    public Observable<RequestState<Void, State>> getSavePresetSubject() {
        return savePresetSubject;
    }

    /**
     * Compares through PresetModeSettings.equals and returns without emitting when nothing
     * changed. That keeps listeners which react to every emission from looping.
     * getClimateSettings() must not be null here.
     */
    public void requestChangeClimateSettings(ZoneModeSettings zoneModeSettings){

        PresetModeSettings presetModeSettings = new PresetModeSettings(zoneModeSettings);

        if (apiPreset.getClimateSettings().equals(presetModeSettings)) return;
        apiPreset.setClimateSettings(presetModeSettings);
        localPresetSubject.onNext(modelPreset);

    }

    /**
     * Linear search that matches each device entry's id against the device guid. The matching
     * entry is replaced in place. If createFromDevice returns null, the old entry stays. The
     * preset is emitted even when no entry matched.
     */
    public void requestChangeDeviceSettings(DeviceShortInfo deviceShortInfo){

        int index = 0;
        for (DevicePresetSettings devicePresetSettings : apiPreset.getDevices()){
            if (!devicePresetSettings.getId().equals(deviceShortInfo.getGuid())) {
                index++;
                continue;
            }
            DevicePresetSettings devicePresetSettingsNew = DevicePresetSettings.createFromDevice(deviceShortInfo);

            if (devicePresetSettingsNew != null) {
                apiPreset.getDevices().set(index, devicePresetSettingsNew);
            }
            break;
        }
        localPresetSubject.onNext(modelPreset);
    }

    public void requestChangeIcon(Preset.Type type){

        // The icon is stored as a Preset.Type ordinal, and -1 means none is set. For example,
        // stored 2 with a type whose ordinal is 2 returns early. Reordering Preset.Type changes
        // what stored icons mean.
        if (apiPreset.getIcon() != -1 && Preset.Type.values()[apiPreset.getIcon()].equals(type)) return;

        apiPreset.setIcon(type.ordinal());
        localPresetSubject.onNext(modelPreset);
    }

    /**
     * The name is applied and emitted before validation, so the form shows the typed text; an
     * empty name additionally emits a NAME error.
     */
    public void requestChangeName(String name){

        apiPreset.setName(name);
        localPresetSubject.onNext(modelPreset);
        validateName();
    }


    /**
     * Sends a fresh ModelPreset carrying the current edits; the outcome arrives through
     * removeSubscription on removePresetSubject.
     */
    public void requestRemovePreset(){
        presetManager.requestRemovePreset(new ModelPreset(zoneId, apiPreset));
    }

    /**
     * validateName returns true on failure, hence the early return. Only the first failing field
     * is reported: name before icon.
     */
    public void requestSavePreset(){
        boolean isValidationCompleted = validateName();
        if (isValidationCompleted) return;

        if (apiPreset.getIcon() == -1) {
            savePresetFormSubject.onNext(AddPresetForm.builder()
                    .addPresetField(AddPresetField.PRESET_ICON)
                    .errorMessage(resourceProvider.getString(R.string.addPreset_emptyPresetIcon))
                    .build());

            return;
        }

        // Null presetId means the preset is new. Either way the result comes back through the add
        // or update subscription on savePresetSubject.
        if (presetId == null) {
            presetManager.requestAddPreset(new ModelPreset(zoneId, apiPreset));
        } else {
            presetManager.requestUpdatePreset(new ModelPreset(zoneId, apiPreset));
        }
    }

}
