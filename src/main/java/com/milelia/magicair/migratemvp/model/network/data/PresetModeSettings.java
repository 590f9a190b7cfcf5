/*
 * Gson-mapped zone mode and CO2 limit stored in a preset, convertible to and from
 * ZoneModeSettings. The ZoneModeSettings constructor copies the current state and takes the CO2
 * value from the auto-mode settings, falling back to 1000 when they are absent.
 * getZoneModeSettings builds a fresh ZoneModeSettings from these two fields.
 */
package com.milelia.magicair.migratemvp.model.network.data;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.data.zone.ZoneModeSettings.ZoneState;

import java.io.Serializable;

public class PresetModeSettings implements Serializable {
    private static final long serialVersionUID = 4800471028634266785L;
    @SerializedName("mode")
    private ZoneState mode;

    @SerializedName("co2")
    private float co2;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * zoneModeSettings must be non-null, because its methods are called directly.
     */
    public PresetModeSettings(ZoneModeSettings zoneModeSettings) {
        this.mode = zoneModeSettings.getCurrentState();
        this.co2 = zoneModeSettings.getAutoModeSettings() == null ? 1000 : zoneModeSettings.getAutoModeSettings().getMaxCo2();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PresetModeSettings that = (PresetModeSettings) o;

        // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different.
        if (Float.compare(that.co2, co2) != 0) return false;
        return mode == that.mode;

    }

    public float getCo2() {
        return co2;
    }

    /**
     * Casts co2 to int, which drops any fraction, so 850.7 becomes 850. Each call returns a new
     * object, so edits to it do not change this instance.
     */
    public ZoneModeSettings getZoneModeSettings() {
        ZoneModeSettings zoneModeSettings = new ZoneModeSettings();
        ZoneModeSettings.AutoModeSettings autoModeSettings = new ZoneModeSettings.AutoModeSettings();
        autoModeSettings.setMaxCo2((int) this.co2);
        zoneModeSettings.setAutoModeSettings(autoModeSettings);
        zoneModeSettings.setCurrentState(this.mode);
        return zoneModeSettings;
    }

    public ZoneState getZoneState() {
        return mode;
    }

    @Override
    public int hashCode() {
        int result = mode != null ? mode.hashCode() : 0;
        // Both +0.0 and -0.0 hash to 0 here, because -0.0f == +0.0f is true; every other value
        // hashes by its bit pattern.
        result = 31 * result + (co2 != +0.0f ? Float.floatToIntBits(co2) : 0);
        return result;
    }

    public void setCo2(float co2) {
        this.co2 = co2;
    }

    public void setZoneState(ZoneState mode) {
        this.mode = mode;
    }

    private PresetModeSettings(Builder builder) {
        mode = builder.zoneState;
        co2 = builder.co2;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static final class Builder {
        private ZoneState zoneState;
        private float co2;

        public Builder zoneState(ZoneState zoneState) {
            this.zoneState = zoneState;
            return this;
        }

        public Builder co2(float co2) {
            this.co2 = co2;
            return this;
        }

        public PresetModeSettings build() {
            return new PresetModeSettings(this);
        }
    }
}
