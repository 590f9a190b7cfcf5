package com.milelia.magicair.anlibLibrary;

import android.app.Service;
import android.os.Binder;

/**
 * Binder that hands out the service it was created for.
 */
public class LocalBinder extends Binder {

    private final Service service;

    public LocalBinder(Service service) {
        this.service = service;
    }

    /**
     * Typed as Binder; callers cast to LocalBinder to reach getService.
     */
    public static Binder of(Service service) {
        return new LocalBinder(service);
    }

    /**
     * Call only in in-process scenarios, and use with care.
     */
    public Service getService() {
        return service;
    }
}
