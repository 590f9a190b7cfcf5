/*
 * Request body listing the preset ids to remove, sent as preset_ids. The list is stored by
 * reference, so later changes to it show up in the request.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PresetsRemovingRequest {
    
    @SerializedName("preset_ids") private List<String> presetIds;
    
    public PresetsRemovingRequest(List<String> presetIds) {
        this.presetIds = presetIds;
    }
    
    public List<String> getPresetIds() {
        return presetIds;
    }
}
