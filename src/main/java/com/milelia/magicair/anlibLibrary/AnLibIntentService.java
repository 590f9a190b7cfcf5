package com.milelia.magicair.anlibLibrary;

import android.app.IntentService;

/**
 * Abstract only passes the name through; subclasses still implement onHandleIntent from
 * IntentService.
 */
public abstract class AnLibIntentService extends IntentService {

    /**
     * Creates an IntentService.  Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public AnLibIntentService(String name) {
        super(name);
    }


}
