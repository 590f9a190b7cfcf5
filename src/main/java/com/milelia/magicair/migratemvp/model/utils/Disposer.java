/*
 * Contract for holding subscriptions so they can be released together, either pooled or one per
 * tag.
 */
package com.milelia.magicair.migratemvp.model.utils;

import rx.Subscription;

public interface Disposer {
    void addDisposable(Subscription subscription);

    void clear();

    void addDisposable(String tag, Subscription subscription);
}
