/*
 * Subclasses supply three hooks. The cached answer is published as progress, and the network
 * answer becomes the final result.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

/** Loader that fast loading saved in database data and then loading new data from network with saving to database */

public abstract class FastCacheAndUpdateLoader extends ForceNetworkLoader {
    public FastCacheAndUpdateLoader(Context context) {
        super(context);
    }

    protected abstract LoaderResult loadFromDataBase();

    protected abstract void saveInDataBase(LoaderResult result);

    protected abstract LoaderResult loadFromNetwork();

    private boolean ignoreDataBase;

    public void setIgnoreDataBase(boolean ignoreDataBase) {
        this.ignoreDataBase = ignoreDataBase;
    }

    @Override
    public LoaderResult loadingFromNetwork() {
        // Database read and write failures are only logged, so a broken cache never stops the
        // network load; network errors propagate to the base loader.
        if (!ignoreDataBase) {
            try {
                publishProgress(loadFromDataBase());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        LoaderResult loadFromNetworkResult = loadFromNetwork();

        try {
            saveInDataBase(loadFromNetworkResult);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return loadFromNetworkResult;
    }
}
