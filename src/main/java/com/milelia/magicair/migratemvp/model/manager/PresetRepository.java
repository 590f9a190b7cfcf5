/*
 * Holds presets per zone name in a map and publishes the whole map through a BehaviorSubject, so
 * each subscriber gets the latest map. provideListPreset loads a zone through getAndSave when
 * forced or when the zone has no entry, and publishes only non-empty results. Otherwise it
 * republishes the current map at once.
 */
package com.milelia.magicair.migratemvp.model.manager;

import androidx.annotation.NonNull;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.migratemvp.presentation.data.Preset;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.PresetApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Deprecated
public class PresetRepository extends BaseRepository {

    private Subject<Map<String,List<Preset>>, Map<String,List<Preset>>> presetsSubject;
    private Map<String, List<Preset>> presetsByZone;

    public PresetRepository() {
        super(NetworkFacade.getInstance(MagicAirApp.getInstance()));
        presetsByZone = new HashMap<>()
        ;
        presetsSubject = BehaviorSubject.create();
    }

    /**
     * A missing or empty zone publishes nothing. Otherwise the zone's list is emptied in place and
     * the map is republished, and in both cases no item is emitted.
     */
    public Observable<Void> clearPreset(String zoneName) {
        final List<Preset> newPresetsForZone = presetsByZone.get(zoneName);
        if (newPresetsForZone == null ||
                newPresetsForZone.isEmpty()) {
            return Observable.empty();
        }

        newPresetsForZone.clear();

        presetsSubject.onNext(presetsByZone);
        return Observable.empty();
    }

    public Observable<Map<String, List<Preset>>> getMapEmitter() {
        return presetsSubject;
    }

    protected PresetApi getPresetApi() {
        return getNetworkFacade().getMagicAirBaseApi().getPresetApi();
    }

    public Observable<Void> provideListPreset(String zoneName, boolean force) {
        if (force || presetsByZone.get(zoneName) == null) {
            return getAndSave(zoneName)
                    .filter(newPresetsForZone -> !newPresetsForZone.isEmpty())
                    .doOnNext(newPresetsForZone -> publishPresets(newPresetsForZone))
                    .map(newPresetsForZone -> null);
        } else {
            presetsSubject.onNext(presetsByZone);
            return Observable.empty();
        }
    }

    /**
     * The argument is not used; the whole map is published.
     */
    private void publishPresets(List<Preset> newPresetsForZone) {
        presetsSubject.onNext(presetsByZone);
    }

    @NonNull
    protected Observable<List<Preset>> getAndSave(String zoneName) {
        return null;
    }
}
