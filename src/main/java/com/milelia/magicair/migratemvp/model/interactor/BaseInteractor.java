/*
 * Base for interactors that hold Rx subscriptions. Each Disposer call is forwarded to a private
 * DisposerImpl, and close() only clears it, so subclasses register their subscriptions and release
 * them all at once.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.utils.Disposer;
import com.milelia.magicair.migratemvp.model.utils.DisposerImpl;

import rx.Subscription;

public abstract class BaseInteractor implements com.milelia.magicair.migratemvp.model.utils.Disposer {

    private Disposer disposer = new DisposerImpl();

    @Override
    public void addDisposable(Subscription subscription) {
        disposer.addDisposable(subscription);
    }

    @Override
    public void clear() {
        disposer.clear();
    }

    public void close() {
        clear();
    }

    @Override
    public void addDisposable(String key, Subscription subscription) {
        disposer.addDisposable(key, subscription);
    }
}
