package com.milelia.magicair.bus;

import com.milelia.magicair.bus.event.BusEvent;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Wraps one subject per core instance; every RxBus built on the same core sees the same event
 * stream.
 */
public class RxBusCore {

    /**
     * The serialized wrapper lets send be called from several threads. The publish subject gives
     * subscribers only events sent after they subscribe.
     */
    private final Subject<BusEvent, BusEvent> subject = new SerializedSubject<>(PublishSubject.create());

    /**
     * Calls onNext(java.lang.Object) on the wrapped {@link PublishSubject}
     *
     * @param event The event to send.
     */
    public void send(BusEvent event) {
        subject.onNext(event);
    }

    /**
     * @return Returns as a {@link Observable}  {@link PublishSubject}.
     */
    public Observable<BusEvent> toObservable() {
        return subject;
    }
}
