/*
 * Tracks which preset icon types a zone can still use and which type the edited preset currently
 * has, and checks a user's icon choice before passing it on. The constructor injects from a preset
 * component built for this preset and zone. It then subscribes to the zone's preset list, which
 * gives the available types, and to local preset edits from ChangePresetInteractor, which drive
 * the selection. Results reach listeners through three subjects. close() completes them and drops
 * both subscriptions, so it must be called when the owner is done.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.R;
import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Closeable;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class AvailablePresetInteractor implements Closeable {
    /**
     * Item on the selection stream: a type plus whether it has just been selected or deselected.
     */
    public static class PresetTypeState {
        Preset.Type type;
        boolean selected;

        public PresetTypeState(Preset.Type type, boolean selected) {
            this.type = type;
            this.selected = selected;
        }

        public Preset.Type getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    private BehaviorSubject<List<Preset.Type>> availablePresetTypesSubject = BehaviorSubject.create();
    /**
     * Last list derived from the zone presets. It stays null until the first non-empty list
     * arrives, and userWontChangePresetIcon ignores clicks until then.
     */
    private List<Preset.Type> availablePresetTypes;

    private PublishSubject<String> userClickPresetMessageSubject = PublishSubject.create();

    private BehaviorSubject<PresetTypeState> selectedPresetTypeSubject = BehaviorSubject.create();
    private Preset.Type selectedType;
    /**
     * Set from the first local-preset event whose icon maps to a type. While it is null, every
     * event is handled as the first one.
     */
    private Preset.Type initialPresetType;

    private final Subscription presetListSubscription;
    private final Subscription localPresetChangedSubscription;

    @Inject
    ChangePresetInteractor changePresetInteractor;
    @Inject
    PresetManager presetManager;
    @Inject
    ResourceProvider resourceProvider;


    public AvailablePresetInteractor(Zone zone, Preset preset) {
        // Injection has to come before the subscriptions below, because they read the injected
        // fields.
        DependencyManager.get()
                .createPresetComponent(preset, zone)
                .inject(this);

        presetListSubscription = presetManager.getZonePresetListSubject(zone.getGuid())
                .filter(AvailablePresetInteractor::isPresetListNotEmpty)
                .concatMap(AvailablePresetInteractor::toPresetList)
                .subscribe(this::onAvailableTypesLoaded);

        localPresetChangedSubscription = changePresetInteractor.getLocalPresetChangedSubject()
                .filter(this::isIconChanged)
                .map(AvailablePresetInteractor::toPresetType)
                .subscribe(this::onLocalPresetTypeChanged);
    }

    private static Boolean isPresetListNotEmpty(ModelListPresetRequestState listState) {
        return listState.model() != null && !listState.model().isEmpty();
    }

    private static rx.Observable<List<Preset>> toPresetList(ModelListPresetRequestState listState) {
        return rx.Observable.from(listState.model())
                .map(ModelPreset::getPreset)
                .toList();
    }

    private void onAvailableTypesLoaded(List<Preset> presets) {
        availablePresetTypes = Preset.Type.getAvailable(presets);
        availablePresetTypesSubject.onNext(availablePresetTypes);
    }

    /**
     * Compares the icon with the ordinal, so icon values are expected to line up with Preset.Type
     * ordinals.
     */
    private Boolean isIconChanged(ModelPreset modelPreset) {
        //noinspection ConstantConditions
        return selectedType == null || modelPreset.getApiPreset().getIcon() != selectedType.ordinal();
    }

    /**
     * An icon of -1 gives null. Any other value indexes Preset.Type.values(); for example, icon 2
     * gives the third constant.
     */
    private static Preset.Type toPresetType(ModelPreset modelPreset) {
        //noinspection ConstantConditions
        return modelPreset.getApiPreset().getIcon() == -1
                ? null : Preset.Type.values()[modelPreset.getApiPreset().getIcon()];
    }

    private void onLocalPresetTypeChanged(Preset.Type type) {
        if (initialPresetType == null) {
            initialPresetType = type;
            selectedType = type;
            selectedPresetTypeSubject.onNext(new PresetTypeState(type, true));
        } else {
            // The previous type is deselected before the new one is selected, so each change gives
            // listeners a false event and then a true event.
            selectedPresetTypeSubject.onNext(new PresetTypeState(selectedType, false));
            selectedType = type;
            selectedPresetTypeSubject.onNext(new PresetTypeState(selectedType, true));
        }
    }

    @Override
    public void close() {
        // The listener streams are completed first, then the upstream subscriptions are dropped.
        availablePresetTypesSubject.onCompleted();
        userClickPresetMessageSubject.onCompleted();
        selectedPresetTypeSubject.onCompleted();
        presetListSubscription.unsubscribe();
        localPresetChangedSubscription.unsubscribe();
    }

    /**
     * Behavior subject, so a new subscriber gets the latest list at once.
     */
    public Observable<List<Preset.Type>> getAvailablePresetTypesBehavior() {
        return availablePresetTypesSubject;
    }

    public Observable<PresetTypeState> getSelectedPresetTypesBehavior() {
        return selectedPresetTypeSubject;
    }

    public Observable<String> getUserClickPresetMessageSubject() {
        return userClickPresetMessageSubject;
    }

    public void requestChangePresetName(CharSequence charSequence) {
        changePresetInteractor.requestChangeName(charSequence.toString());
    }

    /**
     * Does nothing until a type list has loaded. A type that is in the available list, or equals
     * the initial type, makes it emit null and then request the icon change. Any other type makes
     * it emit the presetIconExist string and request nothing. Emitting null on acceptance lets
     * listeners clear an earlier message.
     */
    public void userWontChangePresetIcon(Preset.Type type) {
        if (availablePresetTypes != null) {
            String errorMessage = availablePresetTypes.contains(type) || initialPresetType == type
                    ? null
                    : MagicAirApp.getInstance().getLocalizedContext().getString(R.string.addPreset_presetIconExist);
            userClickPresetMessageSubject.onNext(errorMessage);
            if (errorMessage == null) {
                changePresetInteractor.requestChangeIcon(type);
            }
        }
    }
}
