/*
 * Builds a BleTask around the response parser that fits a frame code. Device state, parameter and
 * time frames all share DeviceStateResponse; a preset frame falls to the default branch and throws
 * IllegalArgumentException.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble;

import androidx.annotation.NonNull;

import com.milelia.magicair.migratemvp.model.manager.data.ble.response.BleResponse;
import com.milelia.magicair.migratemvp.model.manager.data.ble.response.DeviceStateResponse;

public class BleTaskFactory {
    public static <T> BleTask<T> createTask(BleFrameCode bleFrameCode) {
        BleResponse<T> bleResponse = createBleResponse(bleFrameCode);
        BleTask<T> bleTask = new BleTask<>(bleResponse);
        return bleTask;
    }

    @NonNull
    public static <T> BleResponse<T> createBleResponse(BleFrameCode bleFrameCode) {
        BleResponse<T> bleResponse = null;
        switch (bleFrameCode) {
            case DEVICE_STATE:
            case SETUP_PARAMS:
            case SETUP_TIME:
                // Unchecked cast: the caller's T must match the data type that DeviceStateResponse
                // yields, or a ClassCastException appears later where results are used.
                bleResponse = (BleResponse<T>) new DeviceStateResponse();
                break;
            default:
                break;
        }
        if (bleResponse == null) {
            throw new IllegalArgumentException("Please, setup bleResponse for " + bleFrameCode.name());
        }
        return bleResponse;
    }

}
