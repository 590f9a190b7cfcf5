/*
 * Maps the two reason strings, localControl and serverControl, to enum constants.
 */
package com.milelia.magicair.data.event;

import com.google.gson.annotations.SerializedName;

public enum Reason {
    @SerializedName("localControl")
    LOCAL_CONTROL,

    @SerializedName("serverControl")
    SERVER_CONTROL
}
