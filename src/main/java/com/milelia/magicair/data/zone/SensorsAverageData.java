/*
 * Holds an averaged reading for a zone together with the list of sensor kinds that are present.
 * The nested SingleSensorData keeps one float per metric and keeps the measurement time as text.
 * isHaveSensors returns true only when the list is non-null and non-empty. Both classes are
 * Serializable and declare fixed serialVersionUIDs.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SensorsAverageData implements Serializable {

    private static final long serialVersionUID = 7252125792765375212L;
    @SerializedName("data")
    private SingleSensorData mSensorData;
    @SerializedName("have_sensors")
    private List<TionSensor> mHaveSensors;

    public List<TionSensor> getHaveSensors() {
        return mHaveSensors;
    }

    public SingleSensorData getSensorData() {
        return mSensorData;
    }

    /**
     * Returns false for both a missing list and an empty one.
     */
    public boolean isHaveSensors() {
        return mHaveSensors != null && !mHaveSensors.isEmpty();
    }

    public void setHaveSensors(List<TionSensor> haveSensors) {
        mHaveSensors = haveSensors;
    }

    public void setSensorData(SingleSensorData sensorData) {
        mSensorData = sensorData;
    }

    /**
     * A missing metric keeps the float default of 0.0, which cannot be told apart from a real zero
     * reading.
     */
    public static class SingleSensorData implements Serializable {

        private static final long serialVersionUID = -815831452586269550L;

        @SerializedName("temperature")
        private float mTemperature;
        @SerializedName("humidity")
        private float mHumidity;
        @SerializedName("co2")
        private float mCo2;
        @SerializedName("radon")
        private float mRadon;
        @SerializedName("pm25")
        private float mDustPm25;
        @SerializedName("pm10")
        private float mDustPm10;
        /**
         * Kept as the raw string from the JSON; nothing here parses it.
         */
        @SerializedName("measurement_time")
        private String mMeasurementTime;

        public float getCo2() {
            return mCo2;
        }

        public float getDustPm10() {
            return mDustPm10;
        }

        public float getDustPm25() {
            return mDustPm25;
        }

        public float getHumidity() {
            return mHumidity;
        }

        public String getMeasurementTime() {
            return mMeasurementTime;
        }

        public float getRadon() {
            return mRadon;
        }

        public float getTemperature() {
            return mTemperature;
        }

        public void setCo2(float co2) {
            mCo2 = co2;
        }

        public void setDustPm10(float dustPm10) {
            mDustPm10 = dustPm10;
        }

        public void setDustPm25(float dustPm25) {
            mDustPm25 = dustPm25;
        }

        public void setHumidity(float humidity) {
            mHumidity = humidity;
        }

        public void setMeasurementTime(String measurementTime) {
            mMeasurementTime = measurementTime;
        }

        public void setRadon(float radon) {
            mRadon = radon;
        }

        public void setTemperature(float temperature) {
            mTemperature = temperature;
        }

        /**
         * The int overloads widen to float. For example, setCo2(800) stores 800.0f. Integers above
         * 2^24 may lose precision. An int argument picks this overload, and a float argument picks
         * the float one.
         */
        public void setCo2(int co2) {
            mCo2 = co2;
        }

        public void setHumidity(int humidity) {
            mHumidity = humidity;
        }

        public void setTemperature(int temperature) {
            mTemperature = temperature;
        }

    }

}
