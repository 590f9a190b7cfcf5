/*
 * Lazily creates and caches one BleReaderManager per MAC address, so repeated lookups for a device
 * share the same tasks and streams.
 */
package com.milelia.magicair.migratemvp.model.manager;

import java.util.HashMap;
import java.util.Map;

public class BleReaderManagers {

    private Map<String, BleReaderManager> readerMap = new HashMap<>();

    public BleReaderManager getManager(String macAddress) {
        BleReaderManager manager = readerMap.get(macAddress);
        if (manager == null) {
            manager = new BleReaderManager();
            readerMap.put(macAddress, manager);
        }

        return manager;
    }
}
