/*
 * Models a location as both a Gson JSON object and an ORMLite row keyed by guid, holding a
 * connection status, an update status and the zones that hold its devices. Most lookups walk
 * getZones, so they follow zone order and return the first match or null. A fixed guid marks the
 * Bluetooth location that createBleLocation builds.
 */
package com.milelia.magicair.data.location;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

@DatabaseTable(tableName = Location.TABLE_NAME)
public class Location
    implements Cloneable, Serializable
{
    /**
     * One shared instance with default field values; changes made to it are seen wherever NULL is
     * used.
     */
    public static final Location NULL = new Location();
    /** Guid of the BLE data location. */
    public static final String BLE_LOCATION_GUID = "6c6dcc30-edcb-11e6-bc64-92361f002671";
    /** Table name. */
    public static final transient String TABLE_NAME = "location";
    /** Columns. */
    public static class Column
    {
        public static final String GUID = "guid";
        public static final String NAME = "name";
        public static final String COMMENT = "comment";
        public static final String TYPE = "type";
        public static final String ACCESS_LEVEL = "access_level";
        public static final String STATUS = "status";
        public static final String UPDATE_STATUS = "update_status";
        public static final String UNIQUE_KEY = "unique_key";
        public static final String REPLACE_IN_PROGRESS = "replace_in_progress";
        public static final String STRUCT_RECEIVED = "struct_received";
        public static final String ORDER = "order";
        public static final String ZONES = "zones";
        public static final String CREATION_TIME = "creation_time";
        public static final String UPDATE_TIME = "update_time";
        public static final String TIME_ZONE = "timezone";
    }

    private static final long serialVersionUID = -3390792734405696231L;

    /** Unique. */
    @DatabaseField(columnName = Column.GUID, id = true)
    @SerializedName("guid")
    private String mGuid = "00000000-0000-0000-0000-000000000000";
    @DatabaseField(columnName = Column.NAME)
    @SerializedName("name")
    private String mName;
    @DatabaseField(columnName = Column.COMMENT)
    @SerializedName("comment")
    @Nullable
    private String mComment;
    @DatabaseField(columnName = Column.TYPE)
    @SerializedName("type")
    private LocationType mType;
    @DatabaseField(columnName = Column.ACCESS_LEVEL)
    @SerializedName("access_level")
    private LocationAccessLevel mAccessLevel;
    /**
     * Stored under the status column but read from the connection JSON key; it starts as a fresh
     * ConnectionStatus, which Gson keeps when the JSON has no connection key.
     */
    @DatabaseField(columnName = Column.STATUS)
    @SerializedName("connection")
    private ConnectionStatus mConnectionStatus = new ConnectionStatus();
    /**
     * Stored as Java-serialized bytes, so UpdateStatus must stay Serializable and compatible with
     * rows already written; read from the update JSON key.
     */
    @DatabaseField(columnName = Column.UPDATE_STATUS, dataType = DataType.SERIALIZABLE)
    @SerializedName("update")
    private UpdateStatus mUpdateStatus = new UpdateStatus();
    @DatabaseField(columnName = Column.UNIQUE_KEY)
    @SerializedName("unique_key")
    @Nullable
    private String mUniqueKey = "00000000-0000-0000-0000-000000000000";
    @DatabaseField(columnName = Column.REPLACE_IN_PROGRESS)
    @SerializedName("replace_in_progress")
    private boolean mReplaceInProgress;
    @DatabaseField(columnName = Column.STRUCT_RECEIVED)
    @SerializedName("struct_received")
    private boolean mStructReceived;
    @DatabaseField(columnName = Column.ORDER)
    @SerializedName("order")
    private int mOrder;

    @DatabaseField(columnName = Column.CREATION_TIME)
    @SerializedName("creation_time")
    private long mCreationTime;

    @DatabaseField(columnName = Column.UPDATE_TIME)
    @SerializedName("update_time")
    private long mUpdateTime;

    /**
     * Offset from UTC in whole seconds; getTimeZone and setTimeZone convert it to and from
     * milliseconds.
     */
    @DatabaseField(columnName = Column.TIME_ZONE)
    @SerializedName("timezone")
    private int mTimeZoneSecondsOffset;

    /**
     * Has no database field annotation, so ORMLite does not store zones with the row; they arrive
     * through JSON, setZones or addZone, and null means none were set.
     */
    @SerializedName("zones")
    @Nullable
    private ArrayList<Zone> mZones;

    /**
     * Creates the list on first use, so adding to a location without zones works; duplicates are
     * not checked.
     */
    public void addZone(final Zone zone)
    {
        if (mZones == null)
            mZones = new ArrayList<>();
        mZones.add(zone);
    }

    /**
     * Passes the string to getDevice, which matches it against each zone's devices in zone order.
     */
    public boolean containsDevice(final String guid)
    {
        return getDevice(guid) != null;
    }

    /**
     * Removes the first element equal to the given zone by Zone's equals; a missing zone or a null
     * list leaves the location unchanged.
     */
    public void deleteZone(final Zone mZone)
    {
        if (mZones == null)
            return;
        mZones.remove(mZone);
    }

    /**
     * Two locations are equal when their guids are equal or both null; names, zones and statuses
     * are ignored, so a clone equals its original.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final Location location = (Location) o;

        return !(mGuid != null ? !mGuid.equals(location.mGuid) : location.mGuid != null);
    }

    /**
     * Returns the first device with this MAC in zone order, or null; the String overload below
     * does the same with a textual MAC, both leaving the match itself to Zone.
     */
    public DeviceShortInfo findDeviceByMac(final long macAddress)
    {
        for (Zone zone : getZones())
        {
            DeviceShortInfo device = zone.findDeviceByMac(macAddress);
            if (device != null)
                return device;
        }

        return null;
    }

    public DeviceShortInfo findDeviceByMac(final String macAddress)
    {
        for (Zone zone : getZones())
        {
            DeviceShortInfo device = zone.findDeviceByMac(macAddress);
            if (device != null)
                return device;
        }

        return null;
    }

    /**
     * Same walk as findDeviceByMac, but returns the zone holding the device, or null when no zone
     * has it.
     */
    public Zone findZoneByDeviceMac(final long macAddress)
    {
        for (Zone zone : getZones())
        {
            DeviceShortInfo device = zone.findDeviceByMac(macAddress);
            if (device != null)
                return zone;
        }

        return null;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches the first zone whose guid
     * is null.
     */
    public Zone findZoneById(final String zoneId)
    {
        for (Zone zone : getZones())
        {
            if (TextUtils.equals(zone.getGuid(), zoneId))
                return zone;
        }

        return null;
    }

    public Zone findZoneByName(final String name)
    {
        for (Zone zone : getZones())
        {
            if (TextUtils.equals(zone.getName(), name))
                return zone;
        }

        return null;
    }

    public LocationAccessLevel getAccessLevel()
    {
        return mAccessLevel;
    }

    @Nullable
    public String getComment()
    {
        return mComment;
    }

    public ConnectionStatus getConnectionStatus()
    {
        return mConnectionStatus;
    }

    public long getCreationTime()
    {
        return mCreationTime;
    }

    /**
     * Asks each zone in order for the device with this unique key and returns the first hit, or
     * null.
     */
    public DeviceShortInfo getDevice(final String deviceUniqueKey)
    {
        if (getZones() == null)
            return null;
        for (Zone zone : getZones())
        {
            DeviceShortInfo device = zone.getDevice(deviceUniqueKey);
            if (device != null)
                return device;
        }
        return null;
    }

    public String getGuid()
    {
        return mGuid;
    }

    public String getName()
    {
        return mName;
    }

    public int getOrder()
    {
        return mOrder;
    }

    /**
     * Converts the stored seconds to milliseconds before the lookup; for example 10800 becomes
     * 10800000.
     */
    public TimeZone getTimeZone()
    {
        return TimeZones.getTimeZoneByOffset(mTimeZoneSecondsOffset * 1000);
    }

    public LocationType getType()
    {
        return mType;
    }

    @Nullable
    public String getUniqueKey()
    {
        return mUniqueKey;
    }

    public UpdateStatus getUpdateStatus()
    {
        return mUpdateStatus;
    }

    public long getUpdateTime()
    {
        return mUpdateTime;
    }

    /**
     * Scans the stored list in its current order, without sorting, and returns the first virtual
     * zone or null.
     */
    @Nullable
    public Zone getVirtualZone()
    {
        if (mZones != null)
        {
            for (Zone zone : mZones)
            {
                if (zone.isVirtual())
                    return zone;
            }
        }
        return null;
    }

    /**
     * Hashes the guid alone to stay consistent with equals, so a location's guid must not change
     * while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return mGuid != null ? mGuid.hashCode() : 0;
    }

    /**
     * Sorts the stored list in place by ascending zone order and returns that same list, not a
     * copy; for orders 3, 1, 2 both the field and the result become 1, 2, 3. Without zones it
     * returns an empty immutable list.
     */
    public Collection<Zone> getZones()
    {
        List<Zone> zones = mZones;
        if (zones == null)
            zones = Collections.emptyList();
        Collections.sort(zones, (lhs, rhs) -> lhs.getOrder() - rhs.getOrder());
        return zones;
    }

    /**
     * Builds a new list of the non-virtual zones in sorted order, so callers may change it freely.
     */
    public Collection<Zone> getZonesWithoutVirtual()
    {
        Collection<Zone> zones = new ArrayList<>();
        for (Zone zone : getZones())
        {
            if (!zone.isVirtual())
                zones.add(zone);
        }
        return zones;
    }

    /**
     * True once any zone holds at least one device; a null list gives false.
     */
    public boolean hasDevices()
    {
        if (mZones == null)
            return false;

        for (Zone zone : mZones)
        {
            if (zone.getDevices().size() > 0)
                return true;
        }

        return false;
    }

    /**
     * Compares against the fixed Bluetooth guid; createBleLocation sets that guid, so those
     * locations answer true.
     */
    public boolean isBle()
    {
        return BLE_LOCATION_GUID.equals(mGuid);
    }

    /**
     * True only while the update status reports FLASHING for the same MAC as the given device.
     */
    public boolean isDeviceUpdating(final DeviceShortInfo device)
    {
        return mUpdateStatus.getState() == UpdateStatus.State.FLASHING && mUpdateStatus.getMac() == device.getMacAddress();
    }

    /**
     * True when there are no zones or only virtual ones; an empty list also gives true.
     */
    public boolean isEmptyZones()
    {
        if (mZones == null)
            return true;

        for (Zone zone : mZones)
        {
            if (!zone.isVirtual())
                return false;
        }

        return true;
    }

    public boolean isReplaceInProgress()
    {
        return mReplaceInProgress;
    }

    public boolean isStructReceived()
    {
        return mStructReceived;
    }

    public void setAccessLevel(final LocationAccessLevel accessLevel)
    {
        mAccessLevel = accessLevel;
    }

    public void setComment(@Nullable final String comment)
    {
        mComment = comment;
    }

    public void setConnectionStatus(final ConnectionStatus status)
    {
        mConnectionStatus = status;
    }

    public void setCreationTime(final long time)
    {
        mCreationTime = time;
    }

    public void setGuid(final String guid)
    {
        mGuid = guid;
    }

    public void setName(final String name)
    {
        mName = name;
    }

    public void setOrder(final int order)
    {
        mOrder = order;
    }

    public void setReplaceInProgress(final boolean replaceInProgress)
    {
        mReplaceInProgress = replaceInProgress;
    }

    public void setStructReceived(final boolean structReceived)
    {
        mStructReceived = structReceived;
    }

    /**
     * Stores the raw offset, which excludes daylight saving, in whole seconds; 10800000 ms becomes
     * 10800, and integer division drops any leftover milliseconds.
     */
    public void setTimeZone(final TimeZone timeZone)
    {
        mTimeZoneSecondsOffset = timeZone.getRawOffset() / 1000;
    }

    public void setType(final LocationType type)
    {
        mType = type;
    }

    public void setUniqueKey(@Nullable final String uniqueKey)
    {
        mUniqueKey = uniqueKey;
    }

    public void setUpdateStatus(final UpdateStatus updateStatus)
    {
        mUpdateStatus = updateStatus;
    }

    public void setUpdateTime(final long time)
    {
        mUpdateTime = time;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this location;
     * null clears the zones.
     */
    public void setZones(@Nullable final List<Zone> zones)
    {
        if (zones != null)
            mZones = new ArrayList<>(zones);
        else
            mZones = null;
    }

    /**
     * Asks every zone, in zone order, to sort its own devices; going through getZones also
     * re-sorts the zones themselves.
     */
    public void sortDevices()
    {
        for (Zone zone : getZones())
        {
            zone.sortDevices();
        }
    }

    @Override
    public String toString()
    {
        return "Location{" +
                "mGuid='" + mGuid + '\'' +
                ", mName='" + mName + '\'' +
                ", mComment='" + mComment + '\'' +
                ", mType=" + mType +
                ", mAccessLevel=" + mAccessLevel +
                ", mConnectionStatus=" + mConnectionStatus +
                ", mUpdateStatus=" + mUpdateStatus +
                ", mUniqueKey='" + mUniqueKey + '\'' +
                ", mReplaceInProgress=" + mReplaceInProgress +
                ", mStructReceived=" + mStructReceived +
                ", mOrder=" + mOrder +
                ", mZones=" + mZones +
                ", mCreationTime=" + mCreationTime +
                ", mUpdateTime=" + mUpdateTime +
                ", mTimeZoneSecondsOffset=" + mTimeZoneSecondsOffset +
                '}';
    }

    /**
     * The shallow super.clone copies primitives, strings and the update status reference; the
     * connection status and each zone are then cloned so edits to them don't reach the original,
     * while the update status object stays shared.
     */
    @Override
    public Location clone()
    {
        try {
            Location location = (Location) super.clone();
            location.mConnectionStatus = mConnectionStatus.clone();
            if (mZones != null)
            {
                ArrayList<Zone> clonedZones = new ArrayList<>();
                for (Zone zone : mZones)
                {
                    clonedZones.add(zone.clone());
                }
                location.mZones = clonedZones;
            }
            return location;
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    /**
     * Builds a location named Bluetooth with the fixed guid, so isBle returns true for it; other
     * fields keep their defaults.
     */
    public static Location createBleLocation()
    {
        Location location = new Location();
        location.setName("Bluetooth");
        location.setGuid(Location.BLE_LOCATION_GUID);
        return location;
    }

}
