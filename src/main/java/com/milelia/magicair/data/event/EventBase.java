/*
 * A common base for deserialized event records. Gson fills the shared fields, and each subclass
 * renders its own detail text through getOptions. equals and hashCode use the same seven fields.
 * compareTo adds the class name and orders events newest first, so sorting and equality stay
 * consistent.
 */
package com.milelia.magicair.data.event;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class EventBase implements Comparable<EventBase> {

    /**
     * Seconds since the epoch, as getDate converts it with TimeUnit.SECONDS.
     */
    @SerializedName("timestamp")
    private int mTimestamp;

    @SerializedName("event_type")
    private EventType mEventType;

    @SerializedName("entity_type")
    private EntityType mEntityType;

    @SerializedName("user_id")
    private String mUserId;

    @SerializedName("entity_id")
    private String mEntityId;

    @SerializedName("entity_name")
    private String mEntityName;

    @SerializedName("reason")
    private Reason mReason;

    public Date getDate() {
        // The int is widened to long before it is scaled, so large values do not overflow; for
        // example a timestamp of 1000 gives a Date 1,000,000 ms after the epoch.
        return new Date(TimeUnit.SECONDS.toMillis(getTimestamp()));
    }

    public String getEntityId() {
        return mEntityId;
    }

    public String getEntityName() {
        return mEntityName;
    }

    public EntityType getEntityType() {
        return mEntityType;
    }

    public EventType getEventType() {
        return mEventType;
    }

    public Reason getReason() {
        return mReason;
    }

    public int getTimestamp() {
        return mTimestamp;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setEntityId(String entityId) {
        mEntityId = entityId;
    }

    public void setEntityName(String entityName) {
        mEntityName = entityName;
    }

    public void setTimestamp(int timestamp) {
        mTimestamp = timestamp;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Returns the subclass's detail text; SimpleEvent shows that it may be null when there is
     * nothing to add.
     */
    public abstract CharSequence getOptions(Context context);

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null. The fields
        // match those compared in equals, so equal events hash alike.
        int result = mTimestamp;
        result = 31 * result + (mEventType != null ? mEventType.hashCode() : 0);
        result = 31 * result + (mEntityType != null ? mEntityType.hashCode() : 0);
        result = 31 * result + (mUserId != null ? mUserId.hashCode() : 0);
        result = 31 * result + (mEntityId != null ? mEntityId.hashCode() : 0);
        result = 31 * result + (mEntityName != null ? mEntityName.hashCode() : 0);
        result = 31 * result + (mReason != null ? mReason.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check uses getClass rather than instanceof, so events of two different subclasses
        // never compare equal, even when every shared field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        EventBase event = (EventBase) obj;
        // Enums are compared by identity and strings with null-aware equals, which treats two
        // nulls as equal.
        return mTimestamp == event.mTimestamp &&
                mEventType == event.mEventType &&
                mEntityType == event.mEntityType &&
                (mUserId != null ? mUserId.equals(event.mUserId) : event.mUserId == null) &&
                (mEntityId != null ? mEntityId.equals(event.mEntityId) : event.mEntityId == null) &&
                (mEntityName != null ? mEntityName.equals(event.mEntityName) : event.mEntityName == null) &&
                mReason == event.mReason;
    }

    // Newest events come first.
    @Override
    public int compareTo(@NonNull EventBase other) {
        // Timestamps are compared first. For example, this=200 and other=100 gives -100, so this
        // sorts first. Events sharing a timestamp are ordered by the fields of equals, so only
        // equal events compare as 0.
        if (mTimestamp != other.mTimestamp) {
            return other.mTimestamp - mTimestamp;
        }
        // The class name comes first, which keeps compareTo in step with equals, since equals also
        // requires the same class. Enums then compare by declaration order and strings
        // lexicographically.
        Comparable[] mine = {getClass().getName(), mEventType, mEntityType, mUserId, mEntityId, mEntityName, mReason};
        Comparable[] others = {other.getClass().getName(), other.mEventType, other.mEntityType, other.mUserId, other.mEntityId, other.mEntityName, other.mReason};
        // For example, two events of the same class and timestamp with ADD_ZONE and DELETE_ZONE
        // differ at index 1, and ADD_ZONE is declared first, so the result is negative.
        for (int i = 0; i < mine.length; i++) {
            // A missing field sorts before a present one.
            int result = mine[i] == others[i] ? 0 : mine[i] == null ? -1 : others[i] == null ? 1 : mine[i].compareTo(others[i]);
            if (result != 0) {
                return result;
            }
        }
        // Reached only when every entry matches, including nulls in the same places.
        return 0;
    }
}
