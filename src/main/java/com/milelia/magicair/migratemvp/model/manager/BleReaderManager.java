/*
 * Holds one BleTask per frame code for a single device and exposes each task's result and state
 * streams and its notification start and stop. getBleTask creates a task on first request, so an
 * emitter taken before notifications start belongs to the same task that later receives frames.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.polidea.rxandroidble2.RxBleConnection;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleTask;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleTaskFactory;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BleReaderManager {

    public static final String CHARACTERISTIC = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";

    private Map<BleFrameCode, BleTask<?>> tasks = new HashMap<>();

    public BleReaderManager() {
    }

    /**
     * Creates a fresh task and replaces any existing one for that code; getBleTask calls it only
     * when the code is absent.
     */
    public BleTask<?> createIfNotExist(BleFrameCode frameCode) {
        BleTask<?> task = BleTaskFactory.createTask(frameCode);
        tasks.put(frameCode, task);
        return task;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public BleTask<?> getBleTask(BleFrameCode frameCode) {
        BleTask<?> task = tasks.containsKey(frameCode)? tasks.get(frameCode) : createIfNotExist(frameCode);
        return task;
    }

    /**
     * The cast is unchecked: Result must match the task's real output type, or subscribers fail
     * with ClassCastException when they use the items.
     */
    @SuppressWarnings("unchecked")
    public <Result> Observable<Result> getModelUpdateEmitter(BleFrameCode frameCode) {
        return (Observable<Result>) getBleTask(frameCode).getResultPublishEmitter();
    }

    public Observable<Boolean> getStateSubject(BleFrameCode frameCode) {
        return getBleTask(frameCode).getStateEmitter();
    }

    public void startListenNotification(RxBleConnection connection, BleFrameCode code) {
        BleTask<?> task = getBleTask(code);
        Timber.d("BLE: startListenNotification");
        task.startListenNotification(connection);
    }

    /**
     * Does nothing for a code that never had a task, rather than creating one.
     */
    public void stopListenNotification(BleFrameCode code) {
        Timber.d("BLE: stopListenNotification");
        if (tasks.containsKey(code)) {
            BleTask<?> task = tasks.get(code);
            task.stopListenNotification();
        }
    }
}
