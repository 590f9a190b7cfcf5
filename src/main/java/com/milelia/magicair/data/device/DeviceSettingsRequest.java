/*
 * Builds a Gson request body of device settings from a DeviceData snapshot taken once in the
 * constructor. Later changes to that DeviceData do not reach a request that is already built, and
 * the setters change only the request itself.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class DeviceSettingsRequest {
    
    @SerializedName("speed") private int mSpeed;
    @SerializedName("t_set") private int mTemperatureSet;
    @SerializedName("is_on") private boolean isEnabled;
    @SerializedName("speed_min_set") private int mMinSpeedSet;
    @SerializedName("speed_max_set") private int mMaxSpeedSet;
    @SerializedName("gate") private int mGate;
    /**
     * Sent as an int, 1 when sound is on and 0 when it is off, not as a JSON boolean.
     */
    @SerializedName("sound") private int mSoundIsOn;
    /**
     * Boxed, unlike isEnabled. When it holds null, Gson's default settings leave the
     * heater_enabled key out of the JSON.
     */
    @SerializedName("heater_enabled") private Boolean isEnabledHeater;
    @SerializedName("heater_mode") private String mHeaterMode;
    
    public DeviceSettingsRequest(DeviceData data) {
        // Each cast narrows the source value to the int that the request sends.
        mSpeed = (int) data.getSpeedValue();
        mTemperatureSet = (int) data.getTemperatureTarget();
        isEnabled = data.isEnable();
        mMinSpeedSet = (int) data.getAutoModeSpeedMin();
        mMaxSpeedSet = (int) data.getAutoModeSpeedMax();
        mGate = data.getGate();
        mSoundIsOn = data.isSoundEnable() ? 1 : 0;
        isEnabledHeater = data.isHeaterEnable();
        // Copied only when present. Otherwise mHeaterMode stays null and, under default Gson
        // settings, heater_mode is omitted.
        if(data.getHeaterMode() != null)
            mHeaterMode = data.getHeaterMode();
    }
    
    public int getGate() {
        return mGate;
    }
    
    public int getMaxSpeedSet() {
        return mMaxSpeedSet;
    }
    
    public int getMinSpeedSet() {
        return mMinSpeedSet;
    }
    
    public int getSpeed() {
        return mSpeed;
    }
    
    public int getTemperatureSet() {
        return mTemperatureSet;
    }
    
    public boolean isEnabled() {
        return isEnabled;
    }
    
    public boolean isEnabledHeater() {
        return isEnabledHeater;
    }
    
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
    
    public void setEnabledHeater(boolean enabledHeater) {
        this.isEnabledHeater = enabledHeater;
    }
    
    public void setGate(int gate) {
        this.mGate = gate;
    }
    
    public void setMaxSpeedSet(int maxSpeedSet) {
        this.mMaxSpeedSet = maxSpeedSet;
    }
    
    public void setMinSpeedSet(int minSpeedSet) {
        this.mMinSpeedSet = minSpeedSet;
    }
    
    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }
    
    public void setTemperatureSet(int temperatureSet) {
        this.mTemperatureSet = temperatureSet;
    }
    
}
