/*
 * Holds the NetworkFacade given at construction and exposes it through a getter for subclasses and
 * callers.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.network.NetworkFacade;

public class BaseRepository {

    private final NetworkFacade networkFacade;

    public BaseRepository(NetworkFacade networkFacade) {
        this.networkFacade = networkFacade;
    }

    public NetworkFacade getNetworkFacade() {
        return networkFacade;
    }
}
