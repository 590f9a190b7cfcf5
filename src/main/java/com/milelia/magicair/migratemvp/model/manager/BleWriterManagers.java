/*
 * Lazily creates and caches one BleWriterManager per MAC address; a MAC not seen before gets a new
 * writer on its first lookup.
 */
package com.milelia.magicair.migratemvp.model.manager;

import java.util.HashMap;
import java.util.Map;

public class BleWriterManagers {

    private Map<String, BleWriterManager> writerMap = new HashMap<>();

    public BleWriterManager getManager(String macAddress) {
        BleWriterManager manager = writerMap.get(macAddress);
        if (manager == null) {
            manager = new BleWriterManager();
            writerMap.put(macAddress, manager);
        }

        return manager;
    }
}
