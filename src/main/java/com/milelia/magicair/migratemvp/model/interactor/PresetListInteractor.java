/*
 * Converts the preset manager's model-preset states for one zone into presentation states and
 * republishes them on a BehaviorSubject. The constructor injects the manager, subscribes to the
 * zone's list subject and then requests the list. Each incoming state is unwrapped from
 * ModelPreset to Preset and passed to updatePresets. close unsubscribes first and then completes
 * the subject.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.IRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelListPresetRequestState;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.RequestState;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Publishes the zone's preset list and drops updates equal to the last delivered state.
 */
public class PresetListInteractor implements Closeable {
	@Inject
	PresetManager presetManager;
	/**
	 * A BehaviorSubject hands its newest state to each new subscriber, and its getValue is the
	 * baseline updatePresets compares against.
	 */
	BehaviorSubject<IRequestState<List<Preset>, RequestState.State>> presetsSubject = BehaviorSubject.create();
	/**
	 * Last delivered list.
	 */
	private List<Preset> presets = new ArrayList<>();
	private final Subscription subscription;

	public PresetListInteractor(String zoneId) {
		DependencyManager.getAppComponent().inject(this);
		this.subscription = presetManager.getZonePresetListSubject(zoneId)
				.map(this::toPresetRequestState)
				.subscribe(this::updatePresets);
		presetManager.requestListPresets(zoneId, false);
	}

	private void updatePresets(IRequestState iRequestState) {
		if (iRequestState.model() == null) {
			presetsSubject.onNext(iRequestState);
		} else {
			// An unchanged list is re-emitted when the state or error around it changed. States
			// compare by list, error and state, so duplicate detection depends on Preset.equals.
			if (!iRequestState.equals(presetsSubject.getValue())) {
				presets.clear();
				// The cast is unchecked because updatePresets receives the raw IRequestState type.
				presets.addAll((Collection<? extends Preset>) iRequestState.model());
				presetsSubject.onNext(iRequestState);
			}
		}
	}

	private IRequestState<List<Preset>, RequestState.State> toPresetRequestState(ModelListPresetRequestState modelListPresetRequestState) {
		return new RequestState<>(extractPresets(modelListPresetRequestState.model()), modelListPresetRequestState.error(), modelListPresetRequestState.state());
	}

	private List<Preset> extractPresets(List<ModelPreset> modelPresets) {
		List<Preset> presets = new ArrayList<>();
		// A null model list becomes an empty list rather than null, so a state without data maps
		// to a state holding zero presets.
		if (modelPresets != null) {
			for (ModelPreset modelPreset : modelPresets) {
				presets.add(modelPreset.getPreset());
			}
		}
		return presets;
	}

	@Override
	public void close() {
		// Unsubscribing first stops upstream states from being pushed into a subject that has
		// already completed.
		subscription.unsubscribe();
		presetsSubject.onCompleted();
	}

	public Observable<IRequestState<List<Preset>, RequestState.State>> getPresetsSubject() {
		return presetsSubject;
	}
}
