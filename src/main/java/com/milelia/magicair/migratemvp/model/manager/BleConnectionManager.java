/*
 * Manages one BLE connection by MAC address, bonds the device once the link is up, and reports
 * through two subjects. connect() replaces any earlier attempt, sets TRY_CONNECTED and subscribes.
 * Each link waits for bonding, then is marked CONNECTED, stored and emitted on the connection
 * subject. Any error, including a bond timeout, clears the stored link, resets the state and is
 * emitted on the error subject.
 */
package com.milelia.magicair.migratemvp.model.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BleConnectionManager {

    private RxBleClient client;
    private RxBleConnection connection;
    /**
     * PublishSubject, so a subscriber only sees connections made after it subscribes; read
     * getConnection() for the current one.
     */
    private PublishSubject<RxBleConnection> connectionSubject = PublishSubject.create();
    private PublishSubject<Throwable> errorSubject = PublishSubject.create();
    /**
     * Subscription of the current connect() chain; disposing it ends the link and runs
     * onConnectionDisposed.
     */
    private Disposable connectionDisposable;

    public enum ConnectionState {
        NOT_CONNECTED,
        CONNECTED,
        TRY_CONNECTED
    }

    /**
     * Written only by connect() and the callbacks of its chain; TRY_CONNECTED lasts from connect()
     * until bonding succeeds or an error arrives.
     */
    private ConnectionState connectionState = ConnectionState.NOT_CONNECTED;

    public BleConnectionManager(Context context, RxBleClient client) {
        this.client = client;
    }

    private void onConnected(RxBleConnection connection) throws Exception {
        this.connectionState = ConnectionState.CONNECTED;
    }

    private void storeConnection(RxBleConnection connection) throws Exception {
        this.connection = connection;
    }

    private void onConnectionError(Throwable error) throws Exception {
        this.connection = null;
        this.connectionState = ConnectionState.NOT_CONNECTED;
        errorSubject.onNext(error);
    }

    /**
     * Below API 18 this fails at once, and an already bonded device yields true without polling.
     */
    private Observable<Boolean> bondDevice(BluetoothDevice device, long timeout, TimeUnit timeUnit) {
        if(Build.VERSION.SDK_INT < 18)
        {
            return Observable.error(new Exception("Bonding is not supported"));
        }
        if(device.getBondState() == BluetoothDevice.BOND_BONDED) {
            Timber.d("BLE: Already bonded");
            return Observable.just(true);
        }
        Timber.d("BLE: Create bond");
        // createBond only starts pairing; the poll below reads the outcome, take(1) stops the
        // interval at the first bonded reading, and with the default 30 second timeout about 30
        // polls run before a TimeoutException ends the chain.
        device.createBond();
        // Poll the bond state once a second until the device reports it is bonded
        return Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext(BleConnectionManager::logBondWait)
                .map(l -> readBondState(device, l))
                .doOnNext(BleConnectionManager::logBondState)
                .map(BleConnectionManager::isBondStateBonded)
                .filter(BleConnectionManager::isBonded)
                .take(1)
                .doOnNext(BleConnectionManager::logBonded)
                .timeout(timeout, timeUnit);
    }

    /**
     * The unused parameters and throws clauses let these helpers be passed as method references to
     * RxJava operators; this filter lets only true values through.
     */
    private static boolean isBonded(Boolean b) throws Exception {
        return b;
    }

    private static void logBondState(Integer integer) throws Exception {
        Timber.d("BLE: Bond state " + integer);
    }

    private static Boolean isBondStateBonded(Integer integer) throws Exception {
        return integer == BluetoothDevice.BOND_BONDED;
    }

    /**
     * Ignores the interval tick and reads the live bond state on every poll.
     */
    private static Integer readBondState(BluetoothDevice device, Long aLong) throws Exception {
        return device.getBondState();
    }

    private static void logBondWait(Long aLong) throws Exception {
        Timber.d("BLE: Wait bonding " + aLong);
    }

    private static void logBonded(Boolean b) throws Exception {
        Timber.d("BLE: Bonded");
    }

    private void onConnectionComplete() throws Exception {
        this.connectionState = ConnectionState.NOT_CONNECTED;
    }

    private void onConnectionDisposed() throws Exception {
        this.connectionState = ConnectionState.NOT_CONNECTED;
    }

    private static void logConnected(RxBleConnection connection) throws Exception {
        Timber.d("BLE: Connected");
    }

    /**
     * Waits for bonding and then re-emits the same connection, so later steps only see a link
     * whose device is bonded.
     */
    private ObservableSource<RxBleConnection> bondAfterConnect(RxBleDevice device, long timeout, TimeUnit timeUnit, RxBleConnection connection)
            throws Exception
    {
        return bondDevice(device.getBluetoothDevice(), timeout, timeUnit)
                .map(b -> connection);
    }

    public void connect(String macAddress) {
        connect(macAddress, 30, TimeUnit.SECONDS);
    }

    public void disconnect() {
        // Disposing runs onConnectionDisposed, which sets NOT_CONNECTED; before any connect() this
        // only clears the field.
        connection = null;
        if(connectionDisposable != null) connectionDisposable.dispose();
    }

    public RxBleConnection getConnection() {
        return connection;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public Observable<RxBleConnection> getConnectionSubject() {
        return connectionSubject;
    }

    public Observable<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public void connect(String macAddress, long timeout, TimeUnit timeUnit) {
        // Disposing an earlier attempt keeps one connection chain per manager.
        if(connectionDisposable != null) connectionDisposable.dispose();
        this.connectionState = ConnectionState.TRY_CONNECTED;
        RxBleDevice device = client.getBleDevice(macAddress);
        // autoConnect is false, so this is a direct connection attempt. onConnected and
        // storeConnection run before the subscriber emits, so listeners on the connection subject
        // already see CONNECTED and a non-null getConnection().
        connectionDisposable = device.establishConnection(false)
                .doOnComplete(this::onConnectionComplete)
                .doOnDispose(this::onConnectionDisposed)
                .doOnNext(BleConnectionManager::logConnected)
                .flatMap(connection -> bondAfterConnect(device, timeout, timeUnit, connection))
                .doOnNext(this::onConnected)
                .doOnNext(this::storeConnection)
                .subscribe(connectionSubject::onNext, this::onConnectionError);
    }

}
