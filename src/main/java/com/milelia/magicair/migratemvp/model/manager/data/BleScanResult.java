/*
 * Wraps a list of scanned devices as an Iterable, delegating iteration, forEach, spliterator,
 * indexed get and size straight to the list.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;

public class BleScanResult implements Iterable<BleDevice> {

    /**
     * Shared empty result backed by Collections.emptyList(), which is immutable, so it can be
     * reused safely across scans.
     */
    public static final BleScanResult EMPTY = new BleScanResult( Collections.emptyList());

    private List<BleDevice> devices;

    public BleScanResult(List<BleDevice> devices) {
        // The list reference is stored as given, without a copy, so later changes to the caller's
        // list show through this result.
        this.devices = devices;
    }

    @Override
    public void forEach(Consumer<? super BleDevice> action) {
        devices.forEach(action);
    }

    public BleDevice get(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the list.
        return devices.get(index);
    }

    @Override
    public Iterator<BleDevice> iterator() {
        return devices.iterator() ;
    }

    public int size() {
        return devices.size();
    }

    @Override
    public Spliterator<BleDevice> spliterator() {
        return devices.spliterator();
    }

    @Override
    public String toString() {
        return "BleScanResult{" +
            "bleDevices=" + devices +
            '}';
    }
}
