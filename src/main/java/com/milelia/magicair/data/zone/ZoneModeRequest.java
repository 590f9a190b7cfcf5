/*
 * Builds the request body for changing a zone's mode from a ZoneModeSettings. It takes the current
 * state and the auto-mode targets, stores each target as an int and maps them to JSON under the
 * listed keys. The getters hand the ints back as floats.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

public class ZoneModeRequest {

    @SerializedName(value = "mode")
    private ZoneModeSettings.ZoneState mNewState;

    @SerializedName(value = "temperature")
    private int mSettedTemperature;

    @SerializedName("noise")
    private int mMaxNoise;

    @SerializedName("co2")
    private int mMaxCo2;

    @SerializedName("pm25")
    private int mMaxPm25;

    @SerializedName("pm10")
    private int mMaxPm10;

    @SerializedName("humidity")
    private int mSettedHumidity;

    /**
     * When the auto-mode settings are null, all six numeric fields stay 0 and only the state is
     * filled. The int cast truncates toward zero, so a temperature of 22.7 is stored as 22.
     */
    public ZoneModeRequest(ZoneModeSettings zoneModeSettings) {
        mNewState = zoneModeSettings.getCurrentState();
        ZoneModeSettings.AutoModeSettings settings = zoneModeSettings.getAutoModeSettings();
        if (settings != null) {
            mSettedTemperature = (int) settings.getSettedTemperature();
            mMaxNoise = (int) settings.getMaxNoise();
            mMaxCo2 = (int) settings.getMaxCo2();
            mMaxPm25 = (int) settings.getMaxDust25();
            mMaxPm10 = (int) settings.getMaxDust10();
            mSettedHumidity = (int) settings.getSettedHumidity();
        }
    }

    /**
     * Widening the stored int to float cannot recover the fraction lost in the constructor, so
     * 22.7 reads back as 22.0.
     */
    public float getMaxCo2() {
        return mMaxCo2;
    }

    public float getMaxNoise() {
        return mMaxNoise;
    }

    public float getMaxPm10() {
        return mMaxPm10;
    }

    public float getMaxPm25() {
        return mMaxPm25;
    }

    public ZoneModeSettings.ZoneState getNewState() {
        return mNewState;
    }

    public float getSettedHumidity() {
        return mSettedHumidity;
    }

    public float getSettedTemperature() {
        return mSettedTemperature;
    }

    /**
     * Setters overwrite the values copied from the settings, so a request can be adjusted after
     * construction and before Gson serializes it.
     */
    public void setMaxCo2(int max_co2) {
        mMaxCo2 = max_co2;
    }

    public void setMaxNoise(int max_noise) {
        mMaxNoise = max_noise;
    }

    public void setMaxPm25(int max_pm25) {
        mMaxPm25 = max_pm25;
    }

    public void setNewState(ZoneModeSettings.ZoneState newState) {
        mNewState = newState;
    }

    public void setSettedHumidity(int settedHumidity) {
        mSettedHumidity = settedHumidity;
    }

    public void setSettedTemperature(int settedTemperature) {
        mSettedTemperature = settedTemperature;
    }
}
