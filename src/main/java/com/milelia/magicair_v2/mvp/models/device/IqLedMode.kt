/*
 * LED levels that Gson reads and writes as lowercase strings such as "mid".
 */
package com.milelia.magicair_v2.mvp.models.device

import com.google.gson.annotations.SerializedName

enum class IqLedMode {
    @SerializedName("off")
    OFF,
    @SerializedName("low")
    LOW,
    @SerializedName("mid")
    MID,
    @SerializedName("max")
    MAX
}
