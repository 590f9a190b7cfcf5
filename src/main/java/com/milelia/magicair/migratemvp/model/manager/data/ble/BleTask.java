/*
 * Listens for notifications on one BLE characteristic and turns them into results.
 * startListenNotification subscribes through the connection, and each incoming byte array goes to
 * the BleResponse. getData is pushed to the result subject only when processResponseInternal
 * returns true. The state subject receives true once the notification is set up, and false on
 * disposal or error. Both subjects are created once and outlive restarts, so subscribers keep
 * receiving across stop and start.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble;

import com.polidea.rxandroidble2.RxBleConnection;
import com.milelia.magicair.migratemvp.model.manager.data.ble.response.BleResponse;
import com.milelia.magicair.utils.HexString;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

import timber.log.Timber;

public class BleTask<Result> {

    /**
     * A PublishSubject delivers only items emitted after a subscriber joins, so subscribe before
     * starting to listen or early results are missed.
     */
    private final PublishSubject<Result> resultEmitter = PublishSubject.create();
    private final PublishSubject<Boolean> stateEmitter = PublishSubject.create();

    private BleResponse<Result> response;

    private Disposable disposable;

    public BleTask(BleResponse<Result> response) {
        this.response = response;
    }

    private void logNotification(byte[] bytes) {
        Timber.d("BLE: Notification: %s", HexString.bytesToHex(bytes));
    }

    private void notifyStarted(Observable<?> v) {
        stateEmitter.onNext(true);
    }

    private void notifyStopped() {
        stateEmitter.onNext(false);
    }

    private void handleNotification(byte[] bytes) {
        if (response.processResponseInternal(bytes)) {
            resultEmitter.onNext(response.getData());
        }
    }

    public PublishSubject<Result> getResultPublishEmitter() {
        return resultEmitter;
    }

    public PublishSubject<Boolean> getStateEmitter() {
        return stateEmitter;
    }

    public void startListenNotification(RxBleConnection connection) {
        Timber.d("BLE: %s", "startListenNotification");
        // Dropping the previous subscription first keeps one listener per task; its doOnDispose
        // emits false before the new setup emits true.
        if (disposable != null) {
            disposable.dispose();
        }
        // doOnNext before flatMap fires once when setup yields the inner stream, which signals
        // started. Each packet then comes from the inner stream, and an error is printed and
        // signals stopped.
        disposable = connection.setupNotification(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"))
                .doOnNext(this::notifyStarted)
                .flatMap(observable -> observable)
                .doOnDispose(this::notifyStopped)
                .doOnNext(this::logNotification)
                .subscribe(this::handleNotification,
                        throwable -> {
                            throwable.printStackTrace();
                            notifyStopped();
                        });
    }

    public void stopListenNotification() {
        Timber.d("BLE: %s", "stopListenNotification");
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
