/*
 * Relays the save-preset form stream of an injected ChangePresetInteractor into its own
 * BehaviorSubject, so a late subscriber still gets the latest form; close completes that subject
 * and drops the upstream subscription.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.presentation.data.AddPresetForm;

import java.io.Closeable;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class AddPresetValidationInteractor implements Closeable {

    @Inject
    ChangePresetInteractor changePresetInteractor;

    private BehaviorSubject<AddPresetForm> saveFormSubject = BehaviorSubject.create();
    private final Subscription saveFormSubscription;

    public AddPresetValidationInteractor() {

        // Must run first: the next line dereferences changePresetInteractor, which is null until
        // injection.
        DependencyManager.getPresetComponent().inject(this);

        saveFormSubscription = changePresetInteractor.getSavePresetFormEmitter().subscribe(saveFormSubject::onNext);
    }

    @Override
    public void close() {

        saveFormSubject.onCompleted();
        saveFormSubscription.unsubscribe();
    }

    public Observable<AddPresetForm> getSaveFormEmitter() {
        return saveFormSubject;
    }

}
