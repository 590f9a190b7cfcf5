/*
 * Kinds of location, mapped by Gson to and from the listed lowercase JSON strings and used by
 * create requests and Location.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;

public enum LocationType
{
    @SerializedName( "unknown" )
    UNKNOWN,
    @SerializedName( "house" )
    HOUSE,
    @SerializedName( "flat" )
    FLAT,
    @SerializedName( "office" )
    OFFICE,
    @SerializedName( "lab" )
    LAB,
    @SerializedName( "warehouse" )
    WAREHOUSE
}
