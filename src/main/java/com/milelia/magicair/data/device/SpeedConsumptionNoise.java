/*
 * A read-only Gson-mapped record of a speed with its consumption and noise values; with no setters
 * or constructor, the fields keep their default zero unless reflection such as Gson's fills them.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

public class SpeedConsumptionNoise {

    @SerializedName("speed")
    private int mSpeed;

    @SerializedName("consumption")
    private float mConsumption;

    @SerializedName("noise")
    private float mNoiseLevel;

    public float getConsumption() {
        return mConsumption;
    }

    public float getNoiseLevel() {
        return mNoiseLevel;
    }

    public int getSpeed() {
        return mSpeed;
    }
}
