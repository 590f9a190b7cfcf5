/*
 * Wraps BleDeviceScanningManager with RxJava 2 types. The constructor injects the manager, then
 * relays each scanned device list, mapped to a BleScanResult, and each scan error into separate
 * subjects. startScan clears old devices before scanning. close() stops the scan, disposes the
 * relays and completes both subjects.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import static android.bluetooth.BluetoothDevice.BOND_BONDED;

import com.polidea.rxandroidble2.RxBleDevice;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.BleDeviceScanningManager;
import com.milelia.magicair.migratemvp.model.manager.data.BleDevice;
import com.milelia.magicair.migratemvp.model.manager.data.BleScanResult;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class BleScanInteractor implements Closeable {
    @Inject
    BleDeviceScanningManager deviceScanningManager;

    /**
     * PublishSubjects keep no history, so a subscriber sees only the results emitted after it
     * subscribes.
     */
    private PublishSubject<BleScanResult> scanResultSubject = PublishSubject.create();
    private PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BleScanInteractor() {
        DependencyManager.getAppComponent().inject(this);

        disposables.addAll(
                deviceScanningManager.getDevicesSubject()
                        .map(this::toScanResult)
                        .subscribe(scanResultSubject::onNext),
                deviceScanningManager.getErrorSubject()
                        .subscribe(errorSubject::onNext));
    }

    private BleScanResult toScanResult(List<RxBleDevice> devices) {

        List<BleDevice> bleDevices = new ArrayList<>();
        for (RxBleDevice device : devices) {
            // A new random guid is made for every device on every emission, so the same device
            // gets a different guid in each result. The device type is always one fixed constant,
            // not the type passed to startScan.
            bleDevices.add(BleDevice.builder()
                    .name(device.getName())
                    .macAddress(device.getMacAddress())
                    .guid(UUID.randomUUID().toString())
                    .deviceType(DeviceType.TION_3S)
                    .bonded(device.getBluetoothDevice().getBondState() == BOND_BONDED)
                    .build());
        }

        return new BleScanResult(bleDevices);
    }

    @Override
    public void close() {
        // The scan is stopped first and the relays disposed next, so no further item is relayed
        // before subscribers receive onComplete.
        stopScan();
        disposables.dispose();

        scanResultSubject.onComplete();
        errorSubject.onComplete();
    }

    public io.reactivex.Observable<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public io.reactivex.Observable<BleScanResult> getScanResultSubject() {
        return scanResultSubject;
    }

    public void startScan(DeviceType deviceType) {
        deviceScanningManager.clearDevices();
        deviceScanningManager.startScan(deviceType);
    }

    public void stopScan() {
        deviceScanningManager.stopScan();
    }
}
