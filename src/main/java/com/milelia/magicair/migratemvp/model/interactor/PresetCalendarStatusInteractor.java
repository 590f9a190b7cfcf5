/*
 * Reports on a BehaviorSubject whether the preset with a given guid appears among a zone's presets
 * once they are filtered by the zone's getPresetsWithNewDevices. The constructor injects the
 * managers and combines two streams: the zone's preset lists, keeping only states that carry a
 * model, and the current location's matching zone, keeping it only when it exists. For each
 * combination it emits true if any filtered preset has the guid and false otherwise. It then asks
 * the preset manager for the list so the pipeline receives data; close completes the subject and
 * unsubscribes.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import androidx.annotation.NonNull;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Closeable;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class PresetCalendarStatusInteractor implements Closeable {
	@Inject
	PresetManager presetManager;
	@Inject
	LocationRepository locationRepository;
	private BehaviorSubject<Boolean> presetNotSetSubject = BehaviorSubject.create();
	private String presetGuid;
	private final Subscription subscription;

	public PresetCalendarStatusInteractor(String zoneId, String presetGuid) {
		DependencyManager.getAppComponent().inject(this);
		this.presetGuid = presetGuid;
		// combineLatest waits until both sources have emitted once, then recomputes whenever
		// either the preset list or the location changes.
		this.subscription = Observable.combineLatest(
				presetManager.getZonePresetListSubject(zoneId)
						.filter(PresetCalendarStatusInteractor::hasModelState)
						.map(RequestState::model)
						.flatMap(this::extractPresets),
				locationRepository.getCurrentLocationEmitter()
						.map(location -> findZoneForLocation(zoneId, location))
						.filter(PresetCalendarStatusInteractor::isZonePresent),
				PresetCalendarStatusInteractor::filterPresetsForZone)
				.flatMap(this::findMatchingPresetStatus)
				.subscribe(presetNotSetSubject::onNext);
		// The request is made after the subscription is in place, so the pipeline is already
		// listening when the list arrives.
		presetManager.requestListPresets(zoneId, false);
	}

	@NonNull
	private Observable<Boolean> findMatchingPresetStatus(List<Preset> presets) {
		// Example: presets with guids A and B and presetGuid B pass the filter once and emit true;
		// an empty list or no match reaches defaultIfEmpty and emits false.
		return Observable.from(presets)
				.filter(this::matchesPresetGuid)
				.map(PresetCalendarStatusInteractor::alwaysTrue)
				.defaultIfEmpty(false);
	}

	private Boolean matchesPresetGuid(Preset preset) {
		return preset.getApiPreset().getGuid().equals(presetGuid);
	}

	private static Boolean alwaysTrue(Preset preset) {
		return true;
	}

	private static Boolean hasModelState(ModelListPresetRequestState state) {
		return state.model() != null;
	}

	private static Zone findZoneForLocation(String zoneId, Location location) {
		return location.findZoneById(zoneId);
	}

	private static Boolean isZonePresent(Zone zone) {
		return zone != null;
	}

	@NonNull
	private Observable<List<Preset>> extractPresets(@NonNull List<ModelPreset> modelPresets) {
		return Observable.from(modelPresets)
				.map(ModelPreset::getPreset)
				.toList();
	}

	private static List<Preset> filterPresetsForZone(List presets, Zone zone) {
		return zone.getPresetsWithNewDevices(presets);
	}

	@Override
	public void close() {
		presetNotSetSubject.onCompleted();
		subscription.unsubscribe();
	}

	public BehaviorSubject<Boolean> getPresetHasNotSetDeviceEmitter() {
		return presetNotSetSubject;
	}
}
