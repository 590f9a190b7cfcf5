/*
 * Runs a scan and a countdown side by side. The interval puts 1 to 60 into the timer subject,
 * while the first non-empty scan result stops the scan and passes its first device to the parent's
 * findDevice. When the parent reports the device, the timer is disposed so the timeout never
 * fires. If all 60 ticks complete first, a TimeoutException goes to the error subject, which also
 * receives scan errors.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.migratemvp.model.manager.data.BleScanResult;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Scans for devices of a type and connects to the first one found. The timer subject counts the
 * seconds of the attempt; after TIMEOUT_SECONDS without a device it fails with a timeout.
 */
public class ConnectToFirstAvailableBleDeviceInteractor extends FindBleDeviceInteractor {

    public static final int TIMEOUT_SECONDS = 60;

    private final BleScanInteractor scanInteractor = new BleScanInteractor();
    private final PublishSubject<Integer> timerSubject = PublishSubject.create();
    private Disposable timerDisposable;

    public Observable<DeviceShortInfo> getDeviceShortInfoSubject() {
        return deviceShortInfoSubject;
    }

    public Observable<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public Observable<Integer> getTimerSubject() {
        return timerSubject;
    }

    public void connectDevice(DeviceType type) {
        // interval emits 0, 1, 2 and so on, and map shifts these to 1..60. After the 60th tick,
        // take completes and the completion handler reports the timeout.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(TIMEOUT_SECONDS)
                .map(seconds -> seconds.intValue() + 1)
                .subscribe(timerSubject::onNext, errorSubject::onNext,
                        () -> errorSubject.onNext(new TimeoutException("No device found")));
        disposables.addAll(timerDisposable,
                scanInteractor.getScanResultSubject()
                        .filter(result -> result.size() > 0)
                        .take(1)
                        .subscribe(this::onScanned),
                scanInteractor.getErrorSubject().subscribe(errorSubject::onNext));
        // The subscriptions above are in place before the scan starts, so no early result or error
        // is missed.
        scanInteractor.startScan(type);
    }

    private void onScanned(BleScanResult result) {
        scanInteractor.stopScan();
        findDevice(result.get(0));
    }

    @Override
    protected void onDeviceFound(DeviceShortInfo info) {
        // Without this, the timer would still report a timeout after a device was found.
        timerDisposable.dispose();
        super.onDeviceFound(info);
    }

    @Override
    public void close() {
        // The scan interactor is closed before the parent disposes the subscriptions and drops any
        // pending connection.
        scanInteractor.close();
        super.close();
    }
}
