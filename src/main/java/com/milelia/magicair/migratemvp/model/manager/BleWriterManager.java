/*
 * Sends request frames to a device by writing them to one fixed write characteristic over an
 * RxAndroidBle connection, and logs the bytes written in hex.
 */
package com.milelia.magicair.migratemvp.model.manager;

import androidx.annotation.NonNull;

import com.polidea.rxandroidble2.RxBleConnection;
import com.milelia.magicair.migratemvp.model.manager.data.ble.request.BleRequest;
import com.milelia.magicair.utils.HexString;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.UUID;

import timber.log.Timber;

public class BleWriterManager {

    private static final UUID writeCharacteristicUuid = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");

    public BleWriterManager() {
    }

    /**
     * Fire and forget: prepareRequest runs before getFrame so the frame exists when written. The
     * method returns before the write completes, and failures are only printed, not passed back.
     */
    public void sendRequest(RxBleConnection connection, BleRequest request) {
        Observable.just(request)
            .doOnNext(BleRequest::prepareRequest)
            .flatMap(new Function<BleRequest, ObservableSource<byte[]>>() {
                @Override
                public ObservableSource<byte[]> apply(@NonNull BleRequest bleRequest) throws Exception {
                    return connection.writeCharacteristic(getWriteCharacteristicUuid(), bleRequest.getFrame()).toObservable();
                }
            })
            .subscribe(BleWriterManager::logSentBytes,
                Throwable::printStackTrace);
    }

    /**
     * Package-private accessor for the UUID, which is parsed once when the class loads.
     */
    static UUID getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    private static void logSentBytes(byte[] data) throws Exception {
        Timber.d("BLE: send request " + HexString.bytesToHex(data));
    }
}
