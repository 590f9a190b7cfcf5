/*
 * Keeps the BLE device list in BleDevicesManager in step with the current location and the
 * Bluetooth state. The constructor injects from the app component and combines the latest location
 * with the BLE-enabled flag. Each change rewrites the device list, and close() stops listening and
 * empties the list.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import android.util.Pair;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleEnablingManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class BleDevicesInteractor implements Closeable {

    @Inject
    LocationRepository locationRepository;
    @Inject
    BleDevicesManager bleDevicesManager;
    @Inject
    BleEnablingManager bleEnablingManager;

    private Subscription locationSubscription;

    public BleDevicesInteractor() {
        DependencyManager.getAppComponent().inject(this);

        // combineLatest waits until both sources have emitted at least once before the first
        // update.
        locationSubscription = Observable.combineLatest(
                locationRepository.getCurrentLocationEmitter(),
                bleEnablingManager.getEnableObservable(),
                Pair::new)
                .subscribe(this::onLocationAndBleStateChanged);

    }

    private void onLocationAndBleStateChanged(Pair<Location, Boolean> pair) {
        updateDevices(pair.first, pair.second);
    }

    private void updateDevices(Location location, boolean bleEnabled) {
        // A null location, a location not flagged as BLE, or Bluetooth turned off all publish an
        // empty list.
        if (location == null || !location.isBle() || !bleEnabled) {
            bleDevicesManager.setDevices(Collections.emptyList());
        } else {
            bleDevicesManager.setDevices(collectDevices(location));
        }
    }

    /**
     * Gathers the devices of every zone in zone order. A location with no zones yields an empty
     * list.
     */
    private static List<DeviceShortInfo> collectDevices(Location location) {
        List<DeviceShortInfo> devices = new ArrayList<>();
        for (Zone zone : location.getZones()) {
            devices.addAll(zone.getDevices());
        }
        return devices;
    }

    @Override
    public void close() {
        locationSubscription.unsubscribe();
        // The list is emptied after unsubscribing, so a late location event cannot fill it again.
        bleDevicesManager.setDevices(Collections.emptyList());
    }
}
