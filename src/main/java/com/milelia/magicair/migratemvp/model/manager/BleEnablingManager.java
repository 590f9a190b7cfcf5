/*
 * Counts started callers and publishes whether at least one is active. The subject starts at true,
 * and distinctUntilChanged drops repeats, so two onStart calls and then one onStop emit nothing
 * new; false comes only when the count drops to zero.
 */
package com.milelia.magicair.migratemvp.model.manager;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class BleEnablingManager {

    private Subject<Boolean, Boolean> enableSubject;
    private int startCount = 0;

    public BleEnablingManager() {
        enableSubject = BehaviorSubject.create(true);
    }

    public Observable<Boolean> getEnableObservable() {
        return enableSubject.distinctUntilChanged();
    }

    public void onStart() {
        startCount++;
        enableSubject.onNext(startCount > 0);
    }

    public void onStop() {
        startCount--;
        enableSubject.onNext(startCount > 0);
    }
}
