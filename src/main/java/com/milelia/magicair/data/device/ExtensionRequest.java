/*
 * Request body describing an extension, built through two factories. One is for an extension
 * already known by ext_id, the other for one described only by vendor, model, name and type.
 * Fields left null are, under Gson's default settings, left out of the JSON.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class ExtensionRequest {
    
    private static final String DEFAULT_ID = "00000000-0000-0000-0000-000000000000";
    
    @SerializedName("model_id") private String modelId;
    @SerializedName("vendor_id") private String vendorId;
    @SerializedName("vendor") private String vendor;
    @SerializedName("model") private String model;
    private String name;
    @SerializedName("ext_id") private String extId;
    @SerializedName("type") private ExtensionType extensionType;
    
    public ExtensionRequest(String modelId, String vendorId, String vendor, String model, String name, String extId, ExtensionType extensionType) {
        this.modelId = modelId;
        this.vendorId = vendorId;
        this.vendor = vendor;
        this.model = model;
        this.name = name;
        this.extId = extId;
        this.extensionType = extensionType;
    }
    
    /**
     * Sets only extId, and every other field is null.
     */
    public static ExtensionRequest createFromExisting(String extId) {
        return new ExtensionRequest(null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    extId,
                                    null);
    }
    
    /**
     * Fills modelId and vendorId with DEFAULT_ID and leaves extId null, the reverse of
     * createFromExisting.
     */
    public static ExtensionRequest createUnknown(String vendor, String model, String name, ExtensionType extensionType) {
        return new ExtensionRequest(DEFAULT_ID,
                                    DEFAULT_ID,
                                    vendor,
                                    model,
                                    name,
                                    null,
                                    extensionType);
    }
}
