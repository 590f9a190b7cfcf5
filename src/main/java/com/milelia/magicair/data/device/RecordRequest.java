/*
 * Request body carrying a speed, a temperature, a farenheit flag, a mode and a power state. The
 * boxed fields may be null and, under Gson's default settings, are then left out of the JSON.
 * is_on is a primitive, so it is always written.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;

public class RecordRequest {
    
    @SerializedName("speed") private Integer speed;
    @SerializedName("temperature") private Integer temperature;
    @SerializedName("farenheit") private Boolean farenheit;
    @SerializedName("mode") private String mode;
    /**
     * Defaults to true, so a request made with the no-arg constructor is on unless setOn(false) is
     * called.
     */
    @SerializedName("is_on") private boolean isOn = true;
    
    public RecordRequest() {
    }
    
    public RecordRequest(Integer speed, Integer t, Boolean farenheit, String mode, boolean isOn) {
        this.speed = speed;
        this.temperature = t;
        this.farenheit = farenheit;
        this.mode = mode;
        this.isOn = isOn;
    }
    
    /**
     * Sends is_on as false, sets mode to AUTO's value, and leaves speed, temperature and farenheit
     * null. Under default Gson settings, only mode and is_on reach the JSON.
     */
    public static RecordRequest createOff() {
        return new RecordRequest(null,
                                 null,
                                 null,
                                 AirConditioningMode.AUTO.getValue(),
                                 false);
    }
    
    public Boolean getFarenheit() {
        return farenheit;
    }
    
    public String getMode() {
        return mode;
    }
    
    public Integer getSpeed() {
        return speed;
    }
    
    public Integer getTemperature() {
        return temperature;
    }
    
    public boolean isOn() {
        return isOn;
    }
    
    public void setFarenheit(Boolean farenheit) {
        this.farenheit = farenheit;
    }
    
    public void setMode(String mode) {
        this.mode = mode;
    }
    
    public void setOn(boolean on) {
        isOn = on;
    }
    
    public void setSpeed(Integer speed) {
        this.speed = speed;
    }
    
    public void setTemperature(Integer t) {
        this.temperature = t;
    }
}
