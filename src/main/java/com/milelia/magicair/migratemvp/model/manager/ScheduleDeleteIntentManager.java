/*
 * Relays schedule ids for deletion requests to subscribers of one shared subject, and a
 * PublishSubject delivers each id only to subscribers present when it is pushed.
 */
package com.milelia.magicair.migratemvp.model.manager;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ScheduleDeleteIntentManager {

    private PublishSubject<Integer> deleteItemIntentSubject = PublishSubject.create();

    /**
     * Callers receive the subject itself, typed as an Observable.
     */
    public Observable<Integer> getDeleteItemIntentEmitter() {
        return deleteItemIntentSubject;
    }

    /**
     * Each id is emitted synchronously on the calling thread to the current subscribers.
     */
    public void requestUserWontDeleteItem(final int scheduleId) {
        deleteItemIntentSubject.onNext(scheduleId);
    }
}
