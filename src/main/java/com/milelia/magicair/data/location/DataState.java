/*
 * Gson maps the listed JSON strings to these constants; ConnectionStatus keeps one as its data
 * state.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;

/** Data state of location. */
public enum DataState
{
    @SerializedName(value = "unknown")
    UNKNOWN,
    @SerializedName(value = "valid")
    VALID,
    @SerializedName(value = "noData")
    NO_DATA,
    @SerializedName(value = "dataCorrupted")
    DATA_CORRUPTED
}
