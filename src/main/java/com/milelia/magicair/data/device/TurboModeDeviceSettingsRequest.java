/*
 * A Gson-mapped object holding a turbo mode period and an error code, written as turbo_mode_period
 * and turbo_mode_error.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class TurboModeDeviceSettingsRequest {

    @SerializedName("turbo_mode_period")
    private int turboModePeriod;

    /**
     * Starts at 0, so the one-argument constructor leaves the error at 0 unless the setter changes
     * it later; Gson still writes a zero int.
     */
    @SerializedName("turbo_mode_error")
    private int turboModeError = 0;


    public TurboModeDeviceSettingsRequest(int turboModePeriod) {
        this.turboModePeriod = turboModePeriod;
    }

    public TurboModeDeviceSettingsRequest(int turboModePeriod, int turboModeError) {
        this.turboModePeriod = turboModePeriod;
        this.turboModeError = turboModeError;
    }


    public int getTurboModeError() {
        return turboModeError;
    }

    public int getTurboModePeriod() {
        return turboModePeriod;
    }

    public void setTurboModeError(int turboModeError) {
        this.turboModeError = turboModeError;
    }

    public void setTurboModePeriod(int turboModePeriod) {
        this.turboModePeriod = turboModePeriod;
    }

}
