/*
 * Lists the lifecycle states a server task can report. Each constant is bound to its JSON string
 * through @SerializedName for Gson.
 */
package com.milelia.magicair.data.task;

import com.google.gson.annotations.SerializedName;

public enum TaskStatus {

    @SerializedName("delivered")
    DELIVERED,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("queued")
    QUEUED,
    @SerializedName("processing")
    PROCESSING,
    @SerializedName("sent")
    SENT,
    @SerializedName("timeout")
    TIMEOUT,
    @SerializedName("failed")
    FAILED,
    @SerializedName("noConnection")
    NO_CONNECTION

}
