/*
 * Remembers the last selected preset id for each device in Prefs. The key is the device id
 * followed by a fixed suffix, so each device gets its own entry.
 */
package com.milelia.magicair.migratemvp.model.storage;

import androidx.annotation.NonNull;

import com.milelia.magicair.data.device.DeviceShortInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IrModuleStorage {

    public final static String KEY_DEVICE_PRESET = "IrModuleStorageKEY_DEVICE_PRESET";

    private Prefs prefs;

    @Inject
    public IrModuleStorage(Prefs prefs) {
        this.prefs = prefs;
    }

    @NonNull
    private String presetKeyFor(String deviceId) {
        // Example: device id "abc" gives the key "abcIrModuleStorageKEY_DEVICE_PRESET". A null id
        // gives the prefix "null" through string concatenation.
        return  deviceId + KEY_DEVICE_PRESET;
    }

    public String getLastSelectedPresetId(DeviceShortInfo info) {
        // Returns null when nothing was saved for this guid. The saved value is found only if the
        // same string was passed as deviceId to saveLastSelectedEnabledPreset.
        return prefs.getValue(presetKeyFor(info.getGuid()), String.class,null);
    }

    public void saveLastSelectedEnabledPreset(String deviceId, String presetId) {
        prefs.saveKeyValue(presetKeyFor(deviceId), presetId);
    }
}
