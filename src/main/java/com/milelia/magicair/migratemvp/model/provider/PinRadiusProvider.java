/*
 * Relays pin radius changes through a BehaviorSubject: each requestChangePinRadius pushes a value,
 * and a new subscriber first receives the latest radius, then every later one.
 */
package com.milelia.magicair.migratemvp.model.provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PinRadiusProvider {
    private BehaviorSubject<Integer> pinRadiusSubject = BehaviorSubject.create();

    public Observable<Integer> getPinRadiusEmitter() {
        return pinRadiusSubject;
    }

    public void requestChangePinRadius(int radius) {
        pinRadiusSubject.onNext(radius);
    }
}
