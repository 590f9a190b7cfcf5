/*
 * Carries the settings of one preset as Gson reads them from a parameters object: power, mode,
 * speed, temperature, a farenheit flag and an ExtensionType. Apart from setOn, the fields are only
 * filled by deserialization.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DevicePresetParameters implements Serializable {

    private static final long serialVersionUID = -8060373497291961440L;

    /**
     * Marks whether the temperature is in Fahrenheit. The JSON key keeps this spelling, so the
     * annotation must match the server's key exactly or the flag stays false.
     */
    @SerializedName("farenheit") private boolean farenheit;
    @SerializedName("is_on") private boolean on;
    @SerializedName("mode") private String mode;
    @SerializedName("speed") private int speed;
    @SerializedName("temperature") private int temperature;
    @SerializedName("type") private ExtensionType type;
            
    public String getMode() {
        return mode;
    }
    
    public int getSpeed() {
        return speed;
    }
    
    public int getTemperature() {
        return temperature;
    }
    
    public ExtensionType getType() {
        return type;
    }
    
    public boolean isFarenheit() {
        return farenheit;
    }
    
    public boolean isOn() {
        return on;
    }
    
    public void setOn(boolean on) {
        this.on = on;
    }
    
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
