/*
 * Days of the week, which Gson reads and writes as the lowercase three-letter names given in
 * SerializedName.
 */
package com.milelia.magicair.migratemvp.presentation.data;

import com.google.gson.annotations.SerializedName;

public enum Day {
    @SerializedName("mon")
    MON,
    @SerializedName("tue")
    TUE,
    @SerializedName("wed")
    WEN,
    @SerializedName("thu")
    THU,
    @SerializedName("fri")
    FRI,
    @SerializedName("sat")
    SAT,
    @SerializedName("sun")
    SUN
}
