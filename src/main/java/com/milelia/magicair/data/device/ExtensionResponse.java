/*
 * Gson target for an extension reply, holding ids, vendor and model names, and a list of
 * DevicePreset entries. Gson fills the fields through the no-arg constructor, and the class offers
 * no setters.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtensionResponse {
    
    @SerializedName("id") private String id;
    @SerializedName("model") private String model;
    @SerializedName("model_id") private String modelId;
    @SerializedName("presets") private List<DevicePreset> presets;
    @SerializedName("vendor") private String vendor;
    @SerializedName("vendor_id") private String vendorId;
    
    public ExtensionResponse() {
    }
    
    public String getId() {
        return id;
    }
    
    public String getModel() {
        return model;
    }
    
    public String getModelId() {
        return modelId;
    }
    
    /**
     * Returned as stored, not copied. It is null when the reply had no presets key.
     */
    public List<DevicePreset> getPresets() {
        return presets;
    }
    
    public String getVendor() {
        return vendor;
    }
    
    public String getVendorId() {
        return vendorId;
    }
}
