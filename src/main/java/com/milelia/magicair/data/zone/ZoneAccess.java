/*
 * Holds one zone's name, guid and read and write permission flags as mapped from JSON by Gson;
 * having only getters, it gets its values through deserialization.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

public class ZoneAccess {

    @SerializedName("name")
    private String mName;

    @SerializedName("guid")
    private String mGuid;

    @SerializedName("write")
    private boolean isWriteAccess;

    @SerializedName("read")
    private boolean isReadAccess;

    public String getGuid() {
        return mGuid;
    }

    public String getName() {
        return mName;
    }

    public boolean isReadAccess() {
        return isReadAccess;
    }

    public boolean isWriteAccess() {
        return isWriteAccess;
    }
}
