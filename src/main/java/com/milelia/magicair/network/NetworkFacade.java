/*
 * Process-wide holder that owns one instance of each backend (UDP, REST and BLE) plus the local
 * UDP API and the base server APIs. INetworkApi calls are routed to whichever backend the current
 * Mode selects. getInstance creates the holder lazily with the first context passed in and ignores
 * later contexts. setMode swaps the active backend, and REST is the default.
 */
package com.milelia.magicair.network;

import android.content.Context;

public class NetworkFacade {
    private static NetworkFacade instance;
    private static final Object lock = new Object();
    private final INetworkApi bleApi;
    private final LocalApi localApi;
    private final MagicAirBaseApi magicAirBaseApi;
    private INetworkApi networkApi;
    private volatile Mode mode;
    private final INetworkApi restApi;
    private final INetworkApi udpApi;

    public enum Mode {
        Udp,
        Rest,
        Ble
    }

    public static NetworkFacade getInstance(Context context) {
        if (instance == null) {
            // The inner null check stops two threads that both saw null outside the lock from
            // building two instances.
            synchronized (lock) {
                if (instance == null) {
                    instance = new NetworkFacade(context);
                }
            }
        }
        return instance;
    }

    private NetworkFacade(Context context) {
        this.udpApi = new UdpNetworkApi(context);
        this.restApi = new RestNetworkApi(context);
        this.bleApi = new BleNetworkApi();
        this.magicAirBaseApi = new MagicAirBaseApi();
        this.localApi = new LocalApi(context);
        // Starts in REST mode; networkApi and mode must stay in step, and setMode keeps them in
        // step.
        this.networkApi = this.restApi;
        this.mode = Mode.Rest;
    }

    public LocalApi getLocalApi() {
        return this.localApi;
    }

    public MagicAirBaseApi getMagicAirBaseApi() {
        return this.magicAirBaseApi;
    }

    public synchronized Mode getMode() {
        return this.mode;
    }

    public INetworkApi getNetworkApi() {
        return this.networkApi;
    }

    /**
     * Returns the REST backend regardless of the current mode.
     */
    public INetworkApi getRestTaskApi() {
        return this.restApi;
    }

    public synchronized boolean isRest() {
        return getMode().equals(Mode.Rest);
    }

    public synchronized void setMode(Mode mode) {
        // Each Mode maps to a backend created in the constructor, so switching never recreates or
        // resets a backend.
        this.mode = mode;
        switch (mode) {
            case Udp:
                this.networkApi = this.udpApi;
                return;
            case Rest:
                this.networkApi = this.restApi;
                return;
            case Ble:
                this.networkApi = this.bleApi;
                return;
            default:
                throw new IllegalArgumentException("no api defined " + mode);
        }
    }
}
