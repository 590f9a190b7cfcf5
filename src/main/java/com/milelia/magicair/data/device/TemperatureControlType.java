/*
 * Maps the three JSON strings none, absolute and relative to enum constants through Gson.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public enum TemperatureControlType {
    @SerializedName("none") NONE,
    @SerializedName("absolute") ABSOLUTE,
    @SerializedName("relative") RELATIVE

}
