/*
 * Holds one preset as Gson reads it from JSON, an id plus a DevicePresetParameters block, and
 * turns it into an AirCondModeItem for the mode layer. It is Serializable, so a preset can be
 * passed whole wherever Java serialization is used.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningMode;
import com.milelia.magicair.migratemvp.model.interactor.data.AirConditioningSpeed;

import java.io.Serializable;

public class DevicePreset implements Serializable {

    private static final long serialVersionUID = -4214694548071697459L;

    @SerializedName("id") private String id;
    @SerializedName("parameters") private DevicePresetParameters parameters;
    
    public DevicePreset() {
    }
    
    public String getId() {
        return id;
    }
    
    public DevicePresetParameters getParameters() {
        return parameters;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setParameters(DevicePresetParameters parameters) {
        this.parameters = parameters;
    }
    
    /**
     * Reads parameters without a null check, so a preset whose JSON had no parameters object
     * throws NullPointerException here. The int speed and the string mode go through the
     * getByValue lookups, while the farenheit flag and the type are not passed on.
     */
    public AirCondModeItem asAirCondMode() {
        return new AirCondModeItem(id,
                                   parameters.isOn(),
                                   AirConditioningSpeed.getByValue(parameters.getSpeed()),
                                   AirConditioningMode.getByValue(parameters.getMode()),
                                   parameters.getTemperature());
    }
    
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
