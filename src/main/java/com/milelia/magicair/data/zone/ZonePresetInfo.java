/*
 * Read-only holder for one preset as Gson reads it from JSON: an icon code, a start time, a name
 * and an identifier. With no setters, values arrive only through deserialization, and absent keys
 * leave 0 or null.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZonePresetInfo implements Serializable {

    private static final long serialVersionUID = -5382447537745668425L;

    @SerializedName("icon")         private int mIcon;
    @SerializedName("starts_at")    private long mStartsAt;
    @SerializedName("name")         private String mName;
    @SerializedName("preset_id")    private String mPresetId;

    public int getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String getPresetId() {
        return mPresetId;
    }

    public long getStartsAt() {
        return mStartsAt;
    }
}
