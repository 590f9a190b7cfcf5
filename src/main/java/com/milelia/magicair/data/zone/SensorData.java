/*
 * Holds one timestamped sensor reading in which each metric arrives as a float array. Every getter
 * returns the element at sAverageIndex rather than the whole array.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SensorData implements Serializable {

    /**
     * Each array must have at least two elements. A shorter array throws
     * ArrayIndexOutOfBoundsException in its getter, and an absent one throws NullPointerException.
     */
    private static final int sAverageIndex = 1;
    private static final long serialVersionUID = 6562976915767641503L;
    @SerializedName("co2")
    private float[] mCo2;
    @SerializedName("h")
    private float[] mHumidity;
    /**
     * The only field with a setter, so the timestamp can be replaced after parsing.
     */
    @SerializedName("ts")
    private long mMeasurementTime;
    @SerializedName("pm25")
    private float[] pm25;
    @SerializedName("t")
    private float[] mTemperature;

    public float getCo2() {
        return mCo2[sAverageIndex];
    }

    public float getHumidity() {
        return mHumidity[sAverageIndex];
    }

    public long getMeasurementTime() {
        return mMeasurementTime;
    }

    public float getPm25() {
        return pm25[sAverageIndex];
    }

    public float getTemperature() {
        return mTemperature[sAverageIndex];
    }

    public void setMeasurementTime(final long time) {
        mMeasurementTime = time;
    }

}
