/*
 * The constructor injects the fields from the app component, so the managers are ready before
 * findDevice runs. findDevice chains three steps on one MAC. Once the connection manager delivers
 * a connection, notifications for the device-state frame start. The first state frame is then
 * converted together with the BLE device and emitted. connectingMac marks a connection in
 * progress, so close can drop it.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.BleConnectionManager;
import com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleReaderManager;
import com.milelia.magicair.migratemvp.model.manager.BleReaderManagers;
import com.milelia.magicair.migratemvp.model.manager.BleWriterManagers;
import com.milelia.magicair.migratemvp.model.manager.data.BleDevice;
import com.milelia.magicair.migratemvp.model.manager.data.BleDeviceInfo;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.migratemvp.model.manager.data.ble.request.DeviceStateRequest;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Connects to one BLE device, reads its state once and emits it as a location device. Connection
 * errors go to the error subject.
 */
public class FindBleDeviceInteractor implements Closeable {
    @Inject
    BleDevicesManager deviceInfoManager;
    @Inject
    BleConnectionManagers connectionManagers;
    @Inject
    BleReaderManagers readerManagers;
    @Inject
    BleWriterManagers writerManagers;

    protected final PublishSubject<DeviceShortInfo> deviceShortInfoSubject = PublishSubject.create();
    protected final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    /**
     * Holds every subscription made by findDevice and by subclasses. Once close disposes it,
     * anything added later is disposed at once, so an instance is not reusable after close.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Non-null from findDevice until the device is found or close runs.
     */
    private String connectingMac;

    public FindBleDeviceInteractor() {
        // The app component must already be initialised here, because findDevice uses the injected
        // managers right away.
        DependencyManager.getAppComponent().inject(this);
    }

    /**
     * The state request goes out once notifications run, and again each second until the device
     * answers.
     */
    public void findDevice(BleDevice device) {
        String mac = device.getMacAddress();
        BleConnectionManager connectionManager = connectionManagers.getManager(mac);
        BleReaderManager readerManager = readerManagers.getManager(mac);
        // Recorded before subscribing, so close can disconnect even if the device never answers.
        connectingMac = mac;
        disposables.addAll(
                readerManager.<BleDeviceInfo>getModelUpdateEmitter(BleFrameCode.DEVICE_STATE)
                        .take(1)
                        .map(info -> deviceInfoManager.convertToLocationDeviceInfo(info, device))
                        .subscribe(this::onDeviceFound),
                readerManager.getStateSubject(BleFrameCode.DEVICE_STATE)
                        .filter(started -> started)
                        .take(1)
                        .flatMap(started -> Observable.interval(0, 1, TimeUnit.SECONDS))
                        .takeUntil(deviceShortInfoSubject)
                        .subscribe(tick -> writerManagers.getManager(mac).sendRequest(connectionManager.getConnection(), new DeviceStateRequest())),
                connectionManager.getConnectionSubject()
                        .take(1)
                        .subscribe(connection -> readerManager.startListenNotification(connection, BleFrameCode.DEVICE_STATE)),
                connectionManager.getErrorSubject().subscribe(errorSubject::onNext));
        connectionManager.connect(mac);
    }

    protected void onDeviceFound(DeviceShortInfo info) {
        // Cleared before emitting, so a close triggered by a subscriber keeps the found device
        // connected.
        connectingMac = null;
        deviceShortInfoSubject.onNext(info);
    }

    /**
     * A connection still being made when closed is dropped; a found device stays connected.
     */
    @Override
    public void close() {
        disposables.dispose();
        if (connectingMac != null) {
            connectionManagers.getManager(connectingMac).disconnect();
            connectingMac = null;
        }
    }
}
