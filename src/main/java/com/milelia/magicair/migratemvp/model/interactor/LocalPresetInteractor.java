/*
 * Relays local preset changes as presentation presets. The constructor injects the change
 * interactor and subscribes to its local-preset subject, mapping each ModelPreset to its Preset
 * and pushing it into a BehaviorSubject, so late subscribers get the latest preset first. close
 * completes that subject and ends the upstream subscription.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Closeable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class LocalPresetInteractor implements Closeable {
	@Inject ChangePresetInteractor changePresetInteractor;

	private BehaviorSubject<Preset> presetEmitter = BehaviorSubject.create();
	private final Subscription presetSubscription;

	public LocalPresetInteractor() {
		// Injection has to run first, because the subscription on the next statement reads the
		// injected changePresetInteractor field.
		DependencyManager.getPresetComponent().inject(this);
		presetSubscription = changePresetInteractor.getLocalPresetChangedSubject()
				.map(ModelPreset::getPreset)
				.subscribe(presetEmitter::onNext);
	}

	@Override public void close() {
		presetEmitter.onCompleted();
		presetSubscription.unsubscribe();
	}

	public Observable<Preset> getProvidePresetEmitter() {
		return presetEmitter;
	}
}
