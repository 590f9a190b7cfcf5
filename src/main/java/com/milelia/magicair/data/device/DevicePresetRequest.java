/*
 * Gson request body that names a preset and an extension by id, sent as preset_id and ext_id. Both
 * values come from the constructor, and the setters can replace them before serializing.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class DevicePresetRequest {
    
    @SerializedName("preset_id") private String presetId;
    @SerializedName("ext_id") private String extId;
    
    public DevicePresetRequest(String presetId, String extId) {
        this.presetId = presetId;
        this.extId = extId;
    }
    
    public String getExtId() {
        return extId;
    }
    
    public String getPresetId() {
        return presetId;
    }
    
    public void setExtId(String extId) {
        this.extId = extId;
    }
    
    public void setPresetId(String presetId) {
        this.presetId = presetId;
    }
    
}
