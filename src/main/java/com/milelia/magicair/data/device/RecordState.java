/*
 * Recording states as Gson reads them from JSON strings. Several Java names differ from their
 * keys; for example, "idle" maps to WAITING and "charNumErr" maps to CHAR_NUMBER_ERROR.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public enum RecordState {
    
    @SerializedName("timeout")
    TIMEOUT,
    @SerializedName("idle")
    WAITING,
    @SerializedName("zipError")
    ZIP_ERROR,
    @SerializedName("charNumErr")
    CHAR_NUMBER_ERROR,
    @SerializedName("charLengthErr")
    CHAR_LENGTH_ERROR,
    @SerializedName("internalErr")
    INTERNAL_ERROR,
    @SerializedName("recorded")
    RECORDED,
    @SerializedName("recording")
    RECORDING,
    @SerializedName("unknown")
    UNKNOWN
}
