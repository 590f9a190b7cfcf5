/*
 * Holds one zone's mode state as exchanged in JSON through Gson and as a Java Serializable: the
 * zone's mode, its auto-mode limits and targets, and the zone and hardware identifiers. The nested
 * ZoneState enum maps each mode to a numeric code and back. AutoModeSettings groups six float
 * values that compare by value. copy, equals and hashCode reach into the nested settings, so
 * instances compare by content rather than by identity.
 */
package com.milelia.magicair.data.zone;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZoneModeSettings implements Serializable {

    /**
     * Java deserialization of earlier written instances keeps working only while this value stays
     * the same and the field layout stays compatible.
     */
    private static final long serialVersionUID = 5454061465861920982L;

    /**
     * Null when the JSON has no "auto_set" object; copy, equals and hashCode all check for null
     * before using it.
     */
    @SerializedName("auto_set") @Nullable private AutoModeSettings mAutoModeSettings;
    @SerializedName("zoneId") private String zoneId;
    @SerializedName("hardwareId") private int hardwareId;
    @SerializedName("current") private ZoneState mCurrentState;
    /**
     * Unlike the other fields it takes no part in equals or hashCode, so two instances that differ
     * only in this flag are equal.
     */
    @Expose  private boolean isLocalChanges;

    @Nullable
    public AutoModeSettings getAutoModeSettings() {
        return mAutoModeSettings;
    }

    public ZoneState getCurrentState() {
        return mCurrentState;
    }

    public int getHardwareId() {
        return hardwareId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setAutoModeSettings(@Nullable AutoModeSettings autoModeSettings) {
        mAutoModeSettings = autoModeSettings;
    }

    public void setCurrentState(ZoneState currentState) {
        mCurrentState = currentState;
    }

    public boolean isLocalChanges() {
        return isLocalChanges;
    }

    public void setLocalChanges(boolean localChanges) {
        isLocalChanges = localChanges;
    }

    /**
     * The result gets its own AutoModeSettings copy, so changing its thresholds leaves this object
     * untouched; the ZoneState constant is reused as is, since it has no fields to change.
     */
    public ZoneModeSettings copy(){
        ZoneModeSettings object = new ZoneModeSettings();
        object.setAutoModeSettings(mAutoModeSettings == null ? null : mAutoModeSettings.copy());
        object.setCurrentState(mCurrentState);
        return object;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ZoneModeSettings that = (ZoneModeSettings) o;

        if (hardwareId != that.hardwareId) return false;
        // Reference comparison is enough here because each ZoneState value exists as a single
        // constant.
        if (mCurrentState != that.mCurrentState) return false;
        // Two null settings match and a null never matches a non-null; otherwise the nested
        // value-based equals decides.
        if (mAutoModeSettings != null ? !mAutoModeSettings.equals(that.mAutoModeSettings) : that.mAutoModeSettings != null) return false;
        return zoneId != null ? zoneId.equals(that.zoneId) : that.zoneId == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals checks, with null counted as 0, so equal objects
        // hash alike; the enum part uses Enum.hashCode, which is identity based, so the number can
        // change between process runs and should not be stored.
        int result = mCurrentState != null ? mCurrentState.hashCode() : 0;
        result = 31 * result + (mAutoModeSettings != null ? mAutoModeSettings.hashCode() : 0);
        result = 31 * result + (zoneId != null ? zoneId.hashCode() : 0);
        result = 31 * result + hardwareId;
        return result;
    }

    /**
     * Read from JSON as "off", "manual" or "auto"; getCode and from convert to and from the
     * integers 0, 1 and 2.
     */
    public enum ZoneState {
        @SerializedName("off") OFF,
            @SerializedName("manual") MANUAL,
            @SerializedName("auto") AUTO;

        public int getCode() {
            switch (this) {
                case OFF: {
                    return 0;
                }
                case MANUAL: {
                    return 1;
                }
                case AUTO: {
                    return 2;
                }
                default: {
                    // Not reached for the three declared constants; it only gives the switch a
                    // result on every path.
                    throw new IllegalStateException("This object not ZoneState");
                }
            }
        }

        /**
         * Inverse of getCode: from(2) gives AUTO, and getCode on AUTO gives 2 back.
         */
        public static ZoneState from(int code) {
            switch (code) {
                case 0: {
                    return OFF;
                }
                case 1: {
                    return MANUAL;
                }
                case 2: {
                    return AUTO;
                }
                default: {
                    // Any code outside 0 to 2, such as 3 or -1, fails here instead of falling back
                    // to a default mode.
                    throw new IllegalStateException("This code not ZoneState");
                }
            }
        }
    }

    /**
     * All six fields are primitive floats, so a key missing from the JSON leaves its field at 0.0
     * in the instance Gson builds through the implicit no-arg constructor.
     */
    public static class AutoModeSettings implements Serializable {

        private static final long serialVersionUID = 404386974623265941L;

        @SerializedName("co2")          private float mMaxCo2;
        @SerializedName("temperature")  @Nullable private float mSettedTemperature;
        @SerializedName("noise")        @Nullable private float mMaxNoise;
        @SerializedName("pm25")         @Nullable private float mMaxDust25;
        @SerializedName("humidity")     @Nullable private float mSettedHumidity;
        @SerializedName("pm10")         @Nullable private float mMaxDust10;

        public float getMaxCo2() {
            return mMaxCo2;
        }

        @Nullable public float getSettedTemperature() {
            return mSettedTemperature;
        }

        @Nullable public float getMaxNoise() {
            return mMaxNoise;
        }

        @Nullable public float getMaxDust25() {
            return mMaxDust25;
        }

        @Nullable public float getSettedHumidity() {
            return mSettedHumidity;
        }

        public float getMaxDust10() {
            return mMaxDust10;
        }

        /**
         * Each setter widens its int argument to float, so setMaxCo2(800) stores 800.0; values
         * beyond 16,777,216 in magnitude may be rounded to the nearest float.
         */
        public void setMaxCo2(final int maxCo2) {
            mMaxCo2 = maxCo2;
        }

        public void setSettedTemperature(@Nullable final int settedTemperature) {
            mSettedTemperature = settedTemperature;
        }

        public void setMaxNoise(@Nullable final int maxNoise) {
            mMaxNoise = maxNoise;
        }

        public void setMaxDustPm25(@Nullable final int maxDustPm25) {
            mMaxDust25 = maxDustPm25;
        }

        public void setSettedHumidity(@Nullable final int settedHumidity) {
            mSettedHumidity = settedHumidity;
        }

        public void setMaxDustPm10(final int maxDustPm10) {
            mMaxDust10 = maxDustPm10;
        }

        public AutoModeSettings copy(){
            AutoModeSettings object = new AutoModeSettings();
            object.mMaxCo2             = this.mMaxCo2;
            object.mSettedTemperature  = this.mSettedTemperature;
            object.mMaxNoise           = this.mMaxNoise;
            object.mMaxDust25          = this.mMaxDust25;
            object.mSettedHumidity     = this.mSettedHumidity;
            object.mMaxDust10          = this.mMaxDust10;
            return object;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final AutoModeSettings that = (AutoModeSettings) o;

            // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
            if (Float.compare(that.mMaxCo2, mMaxCo2) != 0) return false;
            if (Float.compare(that.mSettedTemperature, mSettedTemperature) != 0) return false;
            if (Float.compare(that.mMaxNoise, mMaxNoise) != 0) return false;
            if (Float.compare(that.mMaxDust25, mMaxDust25) != 0) return false;
            if (Float.compare(that.mSettedHumidity, mSettedHumidity) != 0) return false;
            return Float.compare(that.mMaxDust10, mMaxDust10) == 0;
        }

        @Override
        public int hashCode() {
            // A field equal to 0.0 contributes 0; because -0.0f != +0.0f is false, negative zero
            // also contributes 0. Other values use floatToIntBits, which maps every NaN to one bit
            // pattern, so instances that pass equals get the same hash.
            int result = (mMaxCo2 != +0.0f ? Float.floatToIntBits(mMaxCo2) : 0);
            result = 31 * result + (mSettedTemperature != +0.0f ? Float.floatToIntBits(mSettedTemperature) : 0);
            result = 31 * result + (mMaxNoise != +0.0f ? Float.floatToIntBits(mMaxNoise) : 0);
            result = 31 * result + (mMaxDust25 != +0.0f ? Float.floatToIntBits(mMaxDust25) : 0);
            result = 31 * result + (mSettedHumidity != +0.0f ? Float.floatToIntBits(mSettedHumidity) : 0);
            result = 31 * result + (mMaxDust10 != +0.0f ? Float.floatToIntBits(mMaxDust10) : 0);
            return result;
        }
    }
}
