/*
 * Lists the kinds of server tasks. Each constant is mapped to its JSON string for Gson.
 */
package com.milelia.magicair.data.task;

import com.google.gson.annotations.SerializedName;

public enum TaskType {

    @SerializedName("none")
    NONE,
    @SerializedName("createZone")
    CREATE_ZONE,
    @SerializedName("setZoneMode")
    SET_ZONE_MODE,
    @SerializedName("setIrDeviceSubtype")
    SET_IR_DEVICE_SUB_TYPE,
    @SerializedName("setDeviceMode")
    SET_DEVICE_MODE

}
