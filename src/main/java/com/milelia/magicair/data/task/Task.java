/*
 * Holds a server task with its id, type, target email, optional user and target GUIDs, and status.
 * Identity rests on task_id alone. equals and hashCode both ignore every other field, so a newer
 * copy of a task with a changed status still counts as the same entry in sets and maps.
 */
package com.milelia.magicair.data.task;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Task {

    @SerializedName("task_id")
    private String mId;
    @SerializedName("type")
    private TaskType mType;
    @SerializedName("email")
    private String mEmail;

    @Nullable
    @SerializedName("user_guid")
    private String mUserGuid;

    @Nullable
    @SerializedName("target_guid")
    private String mTargetGuid;

    @SerializedName("status")
    private TaskStatus mStatus;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Task task = (Task) other;
        // TextUtils.equals treats two null ids as equal, so tasks without an id compare equal to
        // each other.
        return TextUtils.equals(task.mId, mId);
    }

    public String getEmail() {
        return mEmail;
    }

    public String getId() {
        return mId;
    }

    public TaskStatus getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTargetGuid() {
        return mTargetGuid;
    }

    public TaskType getType() {
        return mType;
    }

    @Nullable
    public String getUserGuid() {
        return mUserGuid;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }
}
