/*
 * Scans for BLE devices advertising the service UUID tied to a device type and publishes the
 * growing list of distinct devices found. Each scan result is added to a set, and then a copy of
 * the set, sorted by MAC address, is emitted on the devices subject. Scan errors go to the error
 * subject. Found devices stay after stopScan and are emptied only by clearDevices.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.milelia.magicair.data.device.DeviceType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class BleDeviceScanningManager {

    /**
     * Maps each supported device type to the service UUID string the scan filters on; only TION_3S
     * has an entry.
     */
    private static final Map<DeviceType, String> uuidByDeviceType = new HashMap<>();

    static {
        uuidByDeviceType.put(DeviceType.TION_3S, "6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    }

    private Disposable scanDisposable;
    private RxBleClient client;
    /**
     * A set, so a device seen in many advertisements is listed once. Copy-on-write lets the
     * snapshot copy iterate a fixed array while scan results keep adding to the set.
     */
    private Set<RxBleDevice> foundDevices = new CopyOnWriteArraySet<>();
    private PublishSubject<List<RxBleDevice>> devicesSubject = PublishSubject.create();
    private PublishSubject<Throwable> errorSubject = PublishSubject.create();

    public BleDeviceScanningManager(RxBleClient client) {
        this.client = client;
    }

    private String uuidFor(DeviceType type) {
        if(uuidByDeviceType.containsKey(type)) {
            return uuidByDeviceType.get(type);
        }
        else {
            return "";
        }
    }

    private void addScannedDevice(RxBleScanResult rxBleScanResult) throws Exception {
        foundDevices.add(rxBleScanResult.getBleDevice());
    }

    /**
     * Copies the set so each emitted list does not change with later additions; the scan result
     * argument is unused and only fits the map step.
     */
    private ArrayList snapshotDevices(RxBleScanResult rxBleScanResult) throws Exception {
        return new ArrayList<RxBleDevice>(foundDevices);
    }

    private static void sortByMac(ArrayList<RxBleDevice> rxBleDevices) throws Exception {
        Collections.sort(rxBleDevices, macAddressComparator);
    }

    /**
     * Orders by plain string comparison of MAC addresses. For example, results for device B and
     * then device A emit [B] and then [A, B].
     */
    private static final Comparator<RxBleDevice> macAddressComparator = (rxBleDevice, rxBleDevice2) -> rxBleDevice.getMacAddress().compareTo(rxBleDevice2.getMacAddress());

    public void clearDevices() {
        foundDevices.clear();
        // Emits an empty list so subscribers receive the cleared state.
        devicesSubject.onNext(Collections.emptyList());
    }

    public Observable<List<RxBleDevice>> getDevicesSubject() {
        return devicesSubject;
    }

    public Observable<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public void startScan(DeviceType deviceType) {
        // A second call while a scan is running is ignored, even for another device type; call
        // stopScan first to switch types.
        if(scanDisposable != null && !scanDisposable.isDisposed()) return;
        scanDisposable = client.scanBleDevices(UUID.fromString(uuidFor(deviceType)))
                .doOnNext(this::addScannedDevice)
                .map(this::snapshotDevices)
                .doOnNext(BleDeviceScanningManager::sortByMac)
                .subscribe(devicesSubject::onNext, errorSubject::onNext);
    }

    public void stopScan() {
        if(scanDisposable != null) scanDisposable.dispose();
    }
}
