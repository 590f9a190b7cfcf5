/*
 * Holds a zone's climate settings parsed by Gson: target levels for humidity, CO2, dust and
 * temperature, a noise ceiling, and the mode's status. No units or ranges are checked here;
 * setters store values as given. A number missing from the JSON keeps the int default of 0. A
 * missing or unrecognized status string leaves mStatus null, because Gson does not fail on an
 * unknown enum value.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

public class ClimateMode {

    @SerializedName("humidity")
    private int mTargetHumidityLevel;
    @SerializedName("co2")
    private int mTargetCo2Level;
    @SerializedName("dust")
    private int mTargetDustLevel;
    @SerializedName("temperature")
    private int mTargetTemperatureLevel;
    /**
     * The only field that is an upper limit rather than a target.
     */
    @SerializedName("noise")
    private int mMaxNoiseLevel;
    @SerializedName("status")
    private ModeStatus mStatus;

    public int getMaxNoiseLevel() {
        return mMaxNoiseLevel;
    }

    public ModeStatus getStatus() {
        return mStatus;
    }

    public int getTargetCo2Level() {
        return mTargetCo2Level;
    }

    public int getTargetDustLevel() {
        return mTargetDustLevel;
    }

    public int getTargetHumidityLevel() {
        return mTargetHumidityLevel;
    }

    public int getTargetTemperatureLevel() {
        return mTargetTemperatureLevel;
    }

    public void setMaxNoiseLevel(int maxNoiseLevel) {
        mMaxNoiseLevel = maxNoiseLevel;
    }

    public void setStatus(ModeStatus status) {
        mStatus = status;
    }

    public void setTargetCo2Level(int targetCo2Level) {
        mTargetCo2Level = targetCo2Level;
    }

    public void setTargetDustLevel(int targetDustLevel) {
        mTargetDustLevel = targetDustLevel;
    }

    public void setTargetHumidityLevel(int targetHumidityLevel) {
        mTargetHumidityLevel = targetHumidityLevel;
    }

    public void setTargetTemperatureLevel(int targetTemperatureLevel) {
        mTargetTemperatureLevel = targetTemperatureLevel;
    }

    /**
     * The mode's state as reported by the server.
     */
    public enum ModeStatus {

        @SerializedName("none")
        NONE,
        @SerializedName("active")
        ACTIVE,
        @SerializedName("updating")
        UPDATING

    }

}
