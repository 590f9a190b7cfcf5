/*
 * Access levels a user can hold on a location, each mapped by Gson from the listed JSON string.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;

public enum LocationAccessLevel
{
    @SerializedName("owner")
    OWNER,
    @SerializedName("admin")
    ADMIN,
    @SerializedName("partial")
    PARTIAL,
    @SerializedName("restricted") RESTRICTED
}
