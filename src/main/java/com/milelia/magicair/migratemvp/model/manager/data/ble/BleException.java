/*
 * Unchecked exception for BLE failures; BleRequest.prepareRequest wraps any exception thrown while
 * building a body in it. The four-argument constructor carries @RequiresApi, so it may only be
 * called on Android N and later.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble;

import android.os.Build;

import androidx.annotation.RequiresApi;

public class BleException extends RuntimeException {
    public BleException() {
    }

    public BleException(String message) {
        super(message);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }

    public BleException(Throwable cause) {
        super(cause);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public BleException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
