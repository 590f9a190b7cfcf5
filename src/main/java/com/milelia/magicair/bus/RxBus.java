package com.milelia.magicair.bus;

import androidx.annotation.NonNull;

import com.milelia.magicair.bus.event.BusEvent;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Keeps at most one live subscription per event class; events are delivered only to the action
 * registered for their exact class.
 */
public class RxBus {

    private RxBusCore busCore;
    private Map<Class, Subscription> subscriptions;

    public RxBus(RxBusCore busCore) {
        this.busCore = busCore;
    }

    private static Boolean isNotNull(BusEvent event) {
        return event != null;
    }

    /**
     * Exact class equality, so subclasses of a subscribed class are not delivered to it.
     */
    private static Boolean matchesClass(Class clazz, BusEvent event) {
        return event.getClass().equals(clazz);
    }

    /**
     * Send an event to all subscribers.
     *
     * @param event the event
     */
    public void send(BusEvent event) {
        busCore.send(event);

        Timber.d("send " + event.toString());
    }

    /**
     * Subscribe to an event.
     *
     * @param clazz  The BusEvent class to filter.
     * @param action Action to be taken.
     * @param <T>    An object that implements BusEvent.
     *               All other events will be filtered.
     */
    public <T> void subscribe(@NonNull Class<T> clazz, @NonNull Action1<T> action) {

        // Created lazily; both unSubscribe variants treat a null map as nothing to cancel.
        if (subscriptions == null) subscriptions = new HashMap<>();

        // Subscribing again for the same class cancels the earlier action, so the new action
        // replaces it rather than adding a second one.
        if (subscriptions.containsKey(clazz)) unSubscribe(clazz);

        Subscription subscription = busCore.toObservable()
                .filter(event1 -> isNotNull(event1))
                .filter(event1 -> matchesClass(clazz, event1))
                .cast(clazz)
                .subscribe(action);
        subscriptions.put(clazz, subscription);
    }

    /**
     * Unsubscribe to a subscription.
     *
     * @param clazz The BusEvent class to unsubscribe from.
     */
    public void unSubscribe(@NonNull Class<?> clazz) {

        if (subscriptions != null && subscriptions.containsKey(clazz)) {
            subscriptions.get(clazz).unsubscribe();
            subscriptions.remove(clazz);
        }
    }

    /**
     * Remove all RxBus subscriptions
     */
    public void unSubscribe() {
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions.values()) {
                subscription.unsubscribe();
            }
            subscriptions.clear();
        }
    }
}
