/*
 * Carries a zone's schedule status from JSON: whether schedule and mode are in sync, whether the
 * schedule is active, the current preset as a Timing, and when the next preset starts. Only the
 * active flag and the mode-sync flag can change after deserialization, through the two setters.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.migratemvp.model.network.data.Timing;

import java.io.Serializable;

public class ZoneScheduleInfo implements Serializable {

    private static final long serialVersionUID = 5243099073203524268L;

    @SerializedName("is_schedule_sync")         private boolean mIsScheduleSync;
    @SerializedName("next_preset_starts_at")    private long mNextPresetStartsAt;
    @SerializedName("is_active")                private boolean mIsActive;
    @SerializedName("current_preset")           private Timing mCurrentPreset;
    @SerializedName("is_mode_sync")             private boolean mIsModeSync;

    public Timing getCurrentPreset() {
        return mCurrentPreset;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isModeSync() {
        return mIsModeSync;
    }

    public boolean isScheduleSync() {
        return mIsScheduleSync;
    }

    /**
     * Changes only this object's field; the schedule-sync flag and both times keep their
     * deserialized values.
     */
    public void setIsActive(boolean active) {
        mIsActive = active;
    }

    public void setIsModeSync(boolean modeSync) {
        mIsModeSync = modeSync;
    }
}
