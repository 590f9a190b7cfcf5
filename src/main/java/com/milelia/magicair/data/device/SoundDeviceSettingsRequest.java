/*
 * A Gson-mapped object holding one integer under the key sound, set at construction and read or
 * replaced through its accessors.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class SoundDeviceSettingsRequest {

    @SerializedName("sound")
    private int sound;

    public SoundDeviceSettingsRequest(int sound) {
        this.sound = sound;
    }

    public int geSoundStatus() {
        return sound;
    }

    public void setSoundStatus(int sound) {
        this.sound = sound;
    }
}
