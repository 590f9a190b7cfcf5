/*
 * Describes an extension attached to a device as read from JSON: vendor and model ids and names,
 * type, id, name, presets and control display type. getOwnDevice turns it into an OwnDevice
 * through the builder whenever any vendor or model identity is present, and treats EMPTY_ID the
 * same as a missing id.
 */
package com.milelia.magicair.data.device;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeviceExtension implements Serializable {
    /**
     * Static but not final, so getEmptyId returns whatever value the field holds at the time of
     * the call.
     */
    private static String EMPTY_ID = "00000000-0000-0000-0000-000000000000";

    private static final long serialVersionUID = -3614121273990715285L;

    @SerializedName("vendor_id")
    private String vendorId;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("model_id")
    private String modelId;

    @SerializedName("model")
    private String model;

    @SerializedName("type")
    private ExtensionType type;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("presets")
    private List<DevicePreset> presets;

    @SerializedName("control_display_type")
    private ControlDisplayType controlDisplayType;

    public static String getEmptyId() {
        return EMPTY_ID;
    }

    public ControlDisplayType getControlDisplayType() {
        return controlDisplayType;
    }

    public String getId() { return id; }

    public String getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the own device described by this extension, or null when neither
     * a vendor nor a model id is set
     */
    @Nullable
    public OwnDevice getOwnDevice() {
        // An id counts only when it is non-null and differs from EMPTY_ID. A non-empty vendor name
        // also counts, and TextUtils.isEmpty treats null as empty.
        final boolean hasVendorId = (vendorId != null && !vendorId.equals(EMPTY_ID)) || !TextUtils.isEmpty(vendor);
        final boolean hasModelId = (modelId != null && !modelId.equals(EMPTY_ID)) || !TextUtils.isEmpty(vendor);
        // Returns null only when both checks fail, for example vendorId equal to EMPTY_ID, an
        // empty vendor and a null modelId. In every other case all fields go to the builder
        // unchanged, including any EMPTY_ID value.
        if (!hasVendorId && !hasModelId) {
            return null;
        }
        return OwnDevice.builder()
            .id(id)
            .vendorId(vendorId)
            .vendor(vendor)
            .modelId(modelId)
            .model(model)
            .type(type)
            .name(name)
            .build();
    }

    public List<DevicePreset> getPresets() {
        return presets;
    }

    public ExtensionType getType() {
        return type;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorId() {
        return vendorId;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
