/*
 * Enumerates the connection states a location's status can report, mapping each JSON string Gson
 * reads to one constant; Gson turns a string not listed here into null.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;

public enum ConnectionState
{
    @SerializedName("noConnection")    NO_CONNECTION,
    @SerializedName("connected")       CONNECTED,
    @SerializedName("unknown")         UNKNOWN,
    @SerializedName("no")              NO,
    @SerializedName("downloading")     DOWNLOADING,
    @SerializedName("downloaded")      DOWNLOADED,
    @SerializedName("flashing")        FLASHING,
    @SerializedName("waiting")         WAITING,
    @SerializedName("limitedConnection")    LIMITED
}
