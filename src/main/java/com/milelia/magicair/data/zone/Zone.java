/*
 * Represents one zone as an ORMLite table row and as a Gson-mapped JSON object, holding its
 * settings, sensor averages and a list of short device records. Most device queries walk that
 * list, treat a null list as empty and return false or null. The two location-status fields have
 * no table column. They are set from outside, and isDeviceOnline and isActive use them to gate
 * device online flags. updateWith merges a freshly fetched zone into this one by matching devices
 * on MAC address. clone gives the copy its own lists, and equality and hashing use only the guid.
 */
package com.milelia.magicair.data.zone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.location.ConnectionStatus;
import com.milelia.magicair.data.location.UpdateStatus;
import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@DatabaseTable
public class Zone implements Comparable<Zone>, Cloneable, Serializable {

    public static final transient String TABLE_NAME = "zone";

    private static final long serialVersionUID = -6063794940351526603L;

    /**
     * The guid is the ORMLite id column, so saving a zone with an existing guid targets that row.
     * equals and hashCode also depend only on this value.
     */
    @SerializedName("guid")
    @DatabaseField(columnName = Column.GUID, id = true)
    private String mGuid;

    @SerializedName("name")
    @DatabaseField(columnName = Column.NAME)
    private String mName;

    @SerializedName("hw_id")
    @DatabaseField(columnName = Column.HARDWARE_ID)
    private int mHardwareId;

    @SerializedName("type")
    @DatabaseField(columnName = Column.ZONE_TYPE)
    private ZoneType mZoneType;

    @SerializedName("is_virtual")
    @DatabaseField(columnName = Column.IS_VIRTUAL)
    private boolean isVirtual;

    /**
     * Stored as a Java-serialized blob, so ZoneModeSettings must stay Serializable for the column
     * to load. It starts as an empty ZoneModeSettings, but setZoneModeSettings and updateWith can
     * replace it with null.
     */
    @SerializedName("mode")
    @DatabaseField(columnName = Column.MODE_SETTINGS, dataType = DataType.SERIALIZABLE)
    private ZoneModeSettings mZoneModeSettings = new ZoneModeSettings();

    @SerializedName("sensors_average")
    @DatabaseField(columnName = Column.SENSORS_AVERAGE_DATA, dataType = DataType.SERIALIZABLE)
    @Nullable
    private ArrayList<SensorsAverageData> mSensorsAverageData;

    /**
     * Marked nullable, and most readers check for null before iterating. updateWith and
     * getPresetsWithNewDevices iterate it directly, so they require a non-null list.
     */
    @SerializedName("devices")
    @DatabaseField(columnName = Column.DEVICES, dataType = DataType.SERIALIZABLE)
    @Nullable
    private ArrayList<DeviceShortInfo> mDevices = new ArrayList<>();

    @SerializedName("order")
    @DatabaseField(columnName = Column.ORDER)
    private int mOrder;

    @SerializedName("creation_time")
    @DatabaseField(columnName = Column.CREATION_TIME)
    private int mCreationTime;

    @SerializedName("update_time")
    @DatabaseField(columnName = Column.UPDATE_TIME)
    private int mUpdateTime;

    /**
     * The schedule has no database column, so it exists only after JSON mapping or
     * setZoneScheduleInfo and is not restored from the zone table.
     */
    @SerializedName("schedule")
    private ZoneScheduleInfo mZoneScheduleInfo;

    /**
     * Runtime-only status of the owning location, with no column. While it is null or offline,
     * isDeviceOnline reports every device as offline.
     */
    @Expose
    private ConnectionStatus connectionStatusOfLocation;

    @Expose
    private UpdateStatus updatingStatusOfLocation;

    /**
     * Linear search by numeric MAC that returns the first match or null. The collection must be
     * non-null, since the for-each loop would throw otherwise. updateWith uses it to search the
     * other zone's device list.
     */
    public static DeviceShortInfo findDevice(Collection<DeviceShortInfo> deviceShortInfoList, long macAddress) {
        for (DeviceShortInfo deviceShortInfo : deviceShortInfoList) {
            if (deviceShortInfo.getMacAddress() == macAddress) {
                return deviceShortInfo;
            }
        }
        return null;
    }

    public void addDevice(DeviceShortInfo deviceShortInfo) {
        if (mDevices == null) {
            mDevices = new ArrayList<>();
        }
        mDevices.add(deviceShortInfo);
    }

    /**
     * Checks only the CO2_PLUS device's own online flag, so unlike isActive it does not consult
     * the location connection status.
     */
    public boolean co2moduleIsActive() {
        if (mDevices == null) {
            return false;
        }
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (deviceShortInfo.getType() == DeviceType.CO2_PLUS) {
                if (deviceShortInfo.isOnline()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Zone zone = (Zone) o;

        // Two zones whose guids are both null count as equal, which agrees with hashCode returning
        // 0 for a null guid.
        return mGuid != null ? mGuid.equals(zone.mGuid) : zone.mGuid == null;
    }

    /**
     * Compares the numeric MAC, whereas the String overload below compares the formatted MAC text
     * instead.
     */
    public DeviceShortInfo findDeviceByMac(long addressLong) {
        if (mDevices == null) {
            return null;
        }
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (addressLong == deviceShortInfo.getMacAddress()) {
                return deviceShortInfo;
            }
        }
        return null;
    }

    /**
     * Returns the first device that flags itself as a base station. isContainBaseStation instead
     * tests device types, so it applies a different rule.
     */
    @Nullable
    public DeviceShortInfo getBaseStation() {
        if (mDevices == null) {
            return null;
        }
        for (DeviceShortInfo deviceShortInfo : mDevices) {
            if (deviceShortInfo.isBaseStation()) return deviceShortInfo;
        }
        return null;
    }

    public ConnectionStatus getConnectionStatusOfLocation() {
        return connectionStatusOfLocation;
    }

    public int getCreationTime() {
        return mCreationTime;
    }

    /**
     * Searches the full device list first, then the sensor subset, by guid; returns null if
     * neither contains it.
     */
    public DeviceShortInfo getDevice(String deviceGuid) {
        DeviceShortInfo deviceShortInfo = getDevice(deviceGuid, getDevices());
        if (deviceShortInfo != null) return deviceShortInfo;
        deviceShortInfo = getDevice(deviceGuid, getSensorDevices());
        if (deviceShortInfo != null) return deviceShortInfo;
        return null;
    }

    /**
     * Returns the live list rather than a copy, so callers such as updateWith change this zone's
     * devices through it.
     */
    public List<DeviceShortInfo> getDevices() {
        return mDevices;
    }

    public String getGuid() {
        return mGuid;
    }

    public int getHardwareId() {
        return mHardwareId;
    }

    public String getName() {
        return mName;
    }

    public int getOrder() {
        return mOrder;
    }

    /**
     * Each preset receives this zone's base station (possibly null) and device list. It is
     * collected only when updateDeviceInfo returns true. The given presets are changed in place,
     * and hasNewDevices changes them too. For example, with three presets where only the second
     * reports true, the result holds just that one.
     */
    public List<Preset> getPresetsWithNewDevices(List<Preset> presetList) {
        List<Preset> presetsWithNewDevices = new ArrayList<>();
        for (Preset preset : presetList) {
            preset.updateBaseStation(getBaseStation());
            if (preset.updateDeviceInfo(getDevices())) {
                presetsWithNewDevices.add(preset);
            }
        }
        return presetsWithNewDevices;
    }

    /**
     * Builds a new list on every call, in device-list order. It is empty rather than null when
     * there are no devices.
     */
    public List<DeviceShortInfo> getSensorDevices() {
        List<DeviceShortInfo> sensorDevices = new ArrayList<>();
        if (mDevices == null) return sensorDevices;
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (deviceShortInfo.isSensorDevice()) sensorDevices.add(deviceShortInfo);
        }
        return sensorDevices;
    }

    @Nullable
    public List<SensorsAverageData> getSensorsAverageData() {
        return mSensorsAverageData;
    }

    public int getUpdateTime() {
        return mUpdateTime;
    }

    public UpdateStatus getUpdatingStatusOfLocation() {
        return updatingStatusOfLocation;
    }

    public ZoneModeSettings getZoneModeSettings() {
        return mZoneModeSettings;
    }

    public ZoneScheduleInfo getZoneScheduleInfo() {
        return mZoneScheduleInfo;
    }

    public ZoneType getZoneType() {
        return mZoneType;
    }

    /**
     * Uses each sensor's own online flag without the location-status gate that isActive applies.
     */
    public boolean hasActiveSensors() {
        if (mDevices == null) return false;
        for (DeviceShortInfo deviceShortInfo : mDevices) {
            if (deviceShortInfo.isSensorDevice() && deviceShortInfo.isOnline()) return true;
        }
        return false;
    }

    public boolean hasNewDevices(List<Preset> presetList) {
        return !getPresetsWithNewDevices(presetList).isEmpty();
    }

    @Override
    public int hashCode() {
        return mGuid != null ? mGuid.hashCode() : 0;
    }

    /**
     * Requires at least one device that isDeviceOnline accepts. With a null or offline location
     * status this is false even if devices report online, while with an online location any single
     * online device makes it true.
     */
    public boolean isActive() {
        if (mDevices == null) return false;
        for (DeviceShortInfo deviceShortInfo : mDevices) {
            if (isDeviceOnline(deviceShortInfo)) return true;
        }
        return false;
    }

    public boolean isAutoModeSupported() {
        if (mDevices == null) return false;
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (deviceShortInfo.isAutoModeSupported()) return true;
        }
        return false;
    }

    /**
     * Decides by device type (MAGIC_BOX or CO2_MB), not by the isBaseStation flag that
     * getBaseStation uses.
     */
    public boolean isContainBaseStation() {
        if (mDevices == null) return false;
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (deviceShortInfo.getType() == DeviceType.MAGIC_BOX
                    || deviceShortInfo.getType() == DeviceType.CO2_MB) {
                return true;
            }
        }
        return false;
    }

    public boolean isContainCO2module() {
        if (mDevices == null) {
            return false;
        }
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (deviceShortInfo.getType() == DeviceType.CO2_PLUS) {
                return true;
            }
        }
        return false;
    }

    /**
     * The location status takes precedence: if it is null or offline the answer is false whatever
     * the device says, and only when it is online is the device's own flag returned.
     */
    public boolean isDeviceOnline(DeviceShortInfo deviceShortInfo) {
        ConnectionStatus zoneConnectionStatus = getConnectionStatusOfLocation();
        if (zoneConnectionStatus == null ||
                !zoneConnectionStatus.isOnline()) {
            return false;
        } else {
            return deviceShortInfo.isOnline();
        }
    }

    public boolean isScheduleActive() {
        return (mZoneScheduleInfo != null && mZoneScheduleInfo.isActive());
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setConnectionStatusOfLocation(ConnectionStatus connectionStatusOfLocation) {
        this.connectionStatusOfLocation = connectionStatusOfLocation;
    }

    public void setCreationTime(int creationTime) {
        mCreationTime = creationTime;
    }

    /**
     * Copies the argument so later changes to the caller's list do not reach this zone; null
     * becomes an empty list, never a null field.
     */
    public void setDevices(@Nullable List<DeviceShortInfo> devices) {
        if (devices != null) {
            mDevices = new ArrayList<>(devices);
        } else {
            mDevices = new ArrayList<>();
        }
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

    public void setHardwareId(int hardwareId) {
        mHardwareId = hardwareId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    /**
     * A null argument is ignored and the existing averages are kept, so updateWith leaves the old
     * averages in place when the other zone has none.
     */
    public void setSensorsAverageData(List<SensorsAverageData> sensorsAverageData) {
        if (sensorsAverageData != null) {
            mSensorsAverageData = new ArrayList<>(sensorsAverageData);
        }
    }

    public void setUpdateTime(int mUpdateTime) {
        this.mUpdateTime = mUpdateTime;
    }

    public void setUpdatingStatusOfLocation(UpdateStatus updatingStatusOfLocation) {
        this.updatingStatusOfLocation = updatingStatusOfLocation;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public void setZoneModeSettings(ZoneModeSettings zoneModeSettings) {
        mZoneModeSettings = zoneModeSettings;
    }

    public void setZoneScheduleInfo(ZoneScheduleInfo zoneScheduleInfo) {
        mZoneScheduleInfo = zoneScheduleInfo;
    }

    public void setZoneType(ZoneType zoneType) {
        mZoneType = zoneType;
    }

    public void sortDevices() {
        if (mDevices != null) {
            // Sorts ascending by each device's order value. Collections.sort is stable, so devices
            // with equal order keep their relative positions.
            Collections.sort(mDevices, (lhs, rhs) -> lhs.getOrder() - rhs.getOrder());
        }
    }

    @Override
    public String toString() {
        return "Zone{" +
                "mGuid='" + mGuid + '\'' +
                ", mName='" + mName + '\'' +
                ", mHardwareId=" + mHardwareId +
                ", mZoneType=" + mZoneType +
                ", isVirtual=" + isVirtual +
                ", mZoneModeSettings=" + mZoneModeSettings +
                ", mSensorsAverageData=" + mSensorsAverageData +
                ", mDevices=" + mDevices +
                ", mOrder=" + mOrder +
                ", mCreationTime=" + mCreationTime +
                ", mUpdateTime=" + mUpdateTime +
                ", mZoneScheduleInfo=" + mZoneScheduleInfo +
                ", connectionStatusOfLocation=" + connectionStatusOfLocation +
                ", updatingStatusOfLocation=" + updatingStatusOfLocation +
                '}';
    }

    /**
     * Name, mode settings and schedule are copied unconditionally, even when null, while sensor
     * averages are copied only when non-null. Own devices found by MAC in the other list are
     * updated in place. Unmatched own devices are dropped, and the other zone's leftover devices
     * are appended, only when removeMissingDevices is true. For example, own {A,B}, other {B,C},
     * true gives {B,C}, and false gives {A,B}. In both cases the other zone's list is left holding
     * {C}.
     */
    public void updateWith(Zone another, boolean removeMissingDevices) {
        setName(another.getName());
        setZoneModeSettings(another.getZoneModeSettings());
        setZoneScheduleInfo(another.getZoneScheduleInfo());
        setSensorsAverageData(another.getSensorsAverageData());

        List<DeviceShortInfo> devices = getDevices();
        List<DeviceShortInfo> anotherDevices = another.getDevices();
        // An explicit Iterator is used so iterator.remove can drop entries during traversal;
        // removing through the list itself would throw ConcurrentModificationException.
        for (Iterator<DeviceShortInfo> iterator = devices.iterator(); iterator.hasNext(); ) {
            DeviceShortInfo deviceShortInfo = iterator.next();
            DeviceShortInfo anotherDevice = findDevice(anotherDevices, deviceShortInfo.getMacAddress());
            if (anotherDevice != null) {
                deviceShortInfo.updateWith(anotherDevice);
                // Removing the matched device from the other zone's live list leaves only
                // unmatched devices there, which the append below relies on. The other zone is
                // therefore changed too.
                anotherDevices.remove(anotherDevice);
            } else if (removeMissingDevices) {
                iterator.remove();
            }
        }
        // Devices present only in the other zone are added solely in remove mode, so a merge with
        // false never grows the list.
        if (removeMissingDevices && !anotherDevices.isEmpty()) {
            devices.addAll(anotherDevices);
        }
    }

    @Override
    public Zone clone() {
        try {
            Zone clone = (Zone) super.clone();
            clone.mDevices = mDevices == null ? null : new ArrayList<>(mDevices);
            clone.mSensorsAverageData = mSensorsAverageData != null ? new ArrayList<>(mSensorsAverageData) : null;
            return clone;
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    @Override
    public int compareTo(@NonNull Zone another) {
        // Orders by name ignoring case, so it is not consistent with equals, which uses the guid.
        // Both names must be non-null or compareToIgnoreCase throws.
        return mName.compareToIgnoreCase(another.getName());
    }

    @Nullable
    private DeviceShortInfo getDevice(String deviceGuid, List<DeviceShortInfo> devices) {
        if (devices == null) {
            return null;
        }
        for (DeviceShortInfo deviceShortInfo : devices) {
            if (deviceShortInfo.getGuid().equals(deviceGuid)) {
                return deviceShortInfo;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive comparison against each device's formatted MAC text. macAddress must
     * be non-null because equals is called on it.
     */
    public DeviceShortInfo findDeviceByMac(String macAddress) {
        if (mDevices == null) {
            return null;
        }
        for (DeviceShortInfo deviceShortInfo : getDevices()) {
            if (macAddress.equals(deviceShortInfo.getFormattedMacAddress())) {
                return deviceShortInfo;
            }
        }
        return null;
    }

    /**
     * Column names used by the DatabaseField annotations above; renaming one changes which table
     * column ORMLite reads and writes.
     */
    public static class Column {
        public static final String GUID = "guid";
        public static final String NAME = "name";
        public static final String HARDWARE_ID = "hardware_id";
        public static final String ZONE_TYPE = "zone_type";
        public static final String IS_VIRTUAL = "is_virtual";
        public static final String MODE_SETTINGS = "mode_settings";
        public static final String SENSORS_AVERAGE_DATA = "sensors_average_data";
        public static final String DEVICES = "devices";
        public static final String ORDER = "order";
        public static final String CREATION_TIME = "creation_time";
        public static final String UPDATE_TIME = "update_time";

    }
}
