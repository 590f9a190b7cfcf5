/*
 * Gson-mapped schedule entry that names a preset, a display name, an icon and a start time, with a
 * builder and a shallow clone. equals and hashCode cover all four fields, while sameType matches
 * only the preset id and icon. getId concatenates the preset id and the start.
 */
package com.milelia.magicair.migratemvp.model.network.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timing implements Cloneable, Serializable {
    private static final long serialVersionUID = 2149492207460387143L;
    @SerializedName("preset_id")
    private String presetId;

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private int icon;

    /**
     * Compared and hashed as a long; ApiSchedule.correctTimings may change it in place.
     */
    @SerializedName("starts_at")
    private long startsAt;

    private Timing(Builder builder) {
        presetId = builder.presetId;
        name = builder.name;
        icon = builder.icon;
        startsAt = builder.startsAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Timing timing = (Timing) o;

        if (icon != timing.icon) return false;
        if (startsAt != timing.startsAt) return false;
        if (presetId != null ? !presetId.equals(timing.presetId) : timing.presetId != null)
            return false;
        return name != null ? name.equals(timing.name) : timing.name == null;

    }

    public int getIcon() {
        return icon;
    }

    /**
     * Joins the preset id and start as text; for example, "abc" and 3600 give "abc3600", and a
     * null preset id gives "null3600".
     */
    public String getId() {
        return presetId + startsAt;
    }

    public String getName() {
        return name;
    }

    public String getPresetId() {
        return presetId;
    }

    public long getStartsAt() {
        return startsAt;
    }

    @Override
    public int hashCode() {
        int result = presetId != null ? presetId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + icon;
        result = 31 * result + (int) (startsAt ^ (startsAt >>> 32));
        return result;
    }

    /**
     * Ignores name and start. Throws NullPointerException when this timing's preset id is null,
     * while a null id on the other timing just gives false.
     */
    public boolean sameType(Timing timing) {
        return presetId.equals(timing.getPresetId()) && icon == timing.getIcon();
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresetId(String presetId) {
        this.presetId = presetId;
    }

    public void setStartsAt(long startsAt) {
        this.startsAt = startsAt;
    }

    @Override
    public String toString() {
        return "Timing{" +
                "presetId='" + presetId + '\'' +
                ", name='" + name + '\'' +
                ", icon=" + icon +
                ", startsAt=" + startsAt +
                '}';
    }

    /**
     * super.clone copies the fields shallowly, which leaves no shared mutable state because every
     * field is a String or a primitive. Returns null only if cloning fails.
     */
    @Override
    public Timing clone() {
        try {
            return (Timing) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Fluent builder; unset fields stay null or 0.
     */
    public static final class Builder {
        private String presetId;
        private String name;
        private int icon;
        private long startsAt;

        public Builder presetId(String presetId) {
            this.presetId = presetId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder startsAt(long startsAt) {
            this.startsAt = startsAt;
            return this;
        }

        public Timing build() {
            return new Timing(this);
        }
    }
}
