/*
 * Holds one location's connection status, filled from JSON by Gson and stored by ORMLite in the
 * location_status table under the names in Column. Location keeps one instance and copies it
 * through clone when the location itself is cloned. ORMLite stores the enum fields under their
 * constant names by default.
 */
package com.milelia.magicair.data.location;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = ConnectionStatus.TABLE_NAME)
public class ConnectionStatus
        implements Cloneable, Serializable
{
    /** Table name. */
    public static final transient String TABLE_NAME = "location_status";
    /** Columns. */
    public static class Column
    {
        /**
         * Column names used by the field annotations below; changing one changes the database
         * column that field maps to.
         */
        public static final String ID = "id";
        public static final String STATE = "state";
        public static final String IS_ONLINE = "is_online";
        public static final String LAST_SEEN = "last_seen";
        public static final String LAST_PACKET_TIME = "last_packet_time";
        public static final String DATA_STATE = "data_state";
        public static final String LAST_SEEN_DELTA = "last_seen_delta";
    }

    /**
     * Keeps Java serialization compatible across builds; objects written under a different value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 8683062408851301298L;

    /** Row id. */
    @DatabaseField(columnName = Column.ID, generatedId = true)
    private int mOrmId;
    /** Connection state. */
    @SerializedName("state")
    @DatabaseField(columnName = Column.STATE)
    private ConnectionState mState;
    /** Is online. */
    @SerializedName("is_online")
    @DatabaseField(columnName = Column.IS_ONLINE)
    private boolean isOnline;
    /** Last seen time. */
    @SerializedName("last_seen")
    @DatabaseField(columnName = Column.LAST_SEEN)
    private long mLastSeenTime;
    /**
     * Read from the last_packet_time JSON key and stored in its own column; unlike the last seen
     * time it is kept as an int.
     */
    @SerializedName("last_packet_time")
    @DatabaseField(columnName = Column.LAST_PACKET_TIME)
    private int mLastPacketTime;
    /** Data state. */
    @SerializedName("data_state")
    @DatabaseField(columnName = Column.DATA_STATE)
    private DataState mDataState;
    /**
     * Read from the last_seen_delta key; the class only stores and returns it and derives nothing
     * from it.
     */
    @SerializedName("last_seen_delta")
    @DatabaseField(columnName = Column.LAST_SEEN_DELTA)
    private int mLastSeenDelta;

    public DataState getDataState() {
        return mDataState;
    }

    public int getLastPacketTime(){
        return mLastPacketTime;
    }

    public int getLastSeenDelta() {
        return mLastSeenDelta;
    }

    public long getLastSeenTime() {
        return mLastSeenTime;
    }

    public ConnectionState getState() {
        return mState;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setDataState(final DataState dataState) {
        mDataState = dataState;
    }

    public void setLastPacketTime(int mLastPacketTime) {
        this.mLastPacketTime = mLastPacketTime;
    }

    public void setLastSeenDelta(int mLastSeenDelta) {
        this.mLastSeenDelta = mLastSeenDelta;
    }

    public void setLastSeenTime(final long lastSeenTime) {
        mLastSeenTime = lastSeenTime;
    }

    public void setOnline(final boolean online) {
        isOnline = online;
    }

    public void setState(final ConnectionState state) {
        mState = state;
    }

    @Override
    public String toString() {
        // Lists every field for logging, including the generated row id, which has no JSON name
        // annotation, so Gson would use the field name itself.
        return "ConnectionStatus{" +
                "mOrmId=" + mOrmId +
                ", mState=" + mState +
                ", isOnline=" + isOnline +
                ", mLastSeenTime=" + mLastSeenTime +
                ", mLastPacketTime=" + mLastPacketTime +
                ", mDataState=" + mDataState +
                ", mLastSeenDelta=" + mLastSeenDelta +
                '}';
    }

    /**
     * A field-by-field copy is complete here because every field is a primitive or an enum; the
     * copy also keeps the same generated row id.
     */
    @Override
    public ConnectionStatus clone()
            throws CloneNotSupportedException {
        return (ConnectionStatus) super.clone();
    }
}
