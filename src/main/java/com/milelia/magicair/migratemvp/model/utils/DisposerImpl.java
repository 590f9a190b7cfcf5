/*
 * Keeps RxJava subscriptions in two pools: untagged ones go into one CompositeSubscription, and
 * tagged ones go into a map where each tag holds a single subscription. clear() unsubscribes
 * everything in both pools.
 */
package com.milelia.magicair.migratemvp.model.utils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DisposerImpl implements Disposer {
    /**
     * Holds the untagged subscriptions added through addDisposable(Subscription).
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Maps each tag to the most recent subscription stored under it.
     */
    private Map<String, Subscription> keyedSubscriptions = new HashMap<>();


    @Override
    public void addDisposable(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    @Override
    public void clear() {
        // CompositeSubscription.clear, unlike unsubscribe, unsubscribes and drops the members but
        // leaves the composite able to accept later additions.
        compositeSubscription.clear();
        for (Subscription keyedSubscription : keyedSubscriptions.values()) {
            keyedSubscription.unsubscribe();
        }
    }

    @Override
    public void addDisposable(String tag, Subscription subscription) {

        // a new subscription under the same tag replaces the previous one
        if (keyedSubscriptions.containsKey(tag)) {
            Subscription subscriptionToUnsubscribe = keyedSubscriptions.get(tag);
            // A tag can map to null, because put accepts a null subscription.
            if (subscriptionToUnsubscribe != null) {
                subscriptionToUnsubscribe.unsubscribe();
            }
        }
        // The new subscription replaces the old entry; the old one was unsubscribed just above.
        keyedSubscriptions.put(tag, subscription);
    }
}
