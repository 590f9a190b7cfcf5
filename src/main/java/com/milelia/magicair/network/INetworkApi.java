/*
 * Common contract for location, zone, device and sensor operations that NetworkFacade switches
 * between implementations of. Callers reach the active implementation through getNetworkApi, so a
 * call may land on the UDP, REST or BLE backend depending on the facade's mode. ApiException is
 * unchecked, so the throws clauses here document failures rather than force handling.
 */
package com.milelia.magicair.network;

import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeRequest;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public interface INetworkApi {
    void changeScheduleStatus(Zone zone, boolean turnOn);

    void changeZone(String id, Zone zone);

    void createZone(String id, CreateZoneRequest createZoneRequest);

    void deleteDevice(DeviceShortInfo deviceShortInfo);

    void deleteZone(Zone zone);

    /**
     * Takes a DeviceShortInfo as the lookup key; the BLE implementation matches on its MAC
     * address.
     */
    DeviceShortInfo getDeviceInfo(DeviceShortInfo deviceShortInfo);

    DeviceUpdateInfo getDeviceUpdateInfo(String id);

    /**
     * The BLE implementation ignores locationGuid and returns its single stored location.
     */
    Location getLocation(String locationGuid);

    /**
     * In the BLE implementation the stored locations are returned with the live BLE location
     * placed last.
     */
    List<Location> getLocations(String id);

    /**
     * Two overloads return readings keyed by zone: one takes an explicit start and end time, the
     * other a ZoneStatsPeriod.
     */
    Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, Date startTime, Date endTime) throws ApiException;

    Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, ZoneStatsPeriod period) throws ApiException;

    void moveDeviceToZone(String zoneGuid, int zoneHwId, DeviceShortInfo deviceShortInfo);

    void renameDevice(DeviceShortInfo deviceShortInfo, String name);

    void resetDeviceFilter(DeviceShortInfo deviceShortInfo);

    void resetDeviceSettings(DeviceShortInfo deviceShortInfo);

    void setClimateDeviceSettings(DeviceShortInfo deviceShortInfo, DeviceData deviceData);

    void setDanfossDeviceSettings(String guid, boolean mounted, boolean childLock) throws ApiException;

    void setDeviceBacklightBrightness(String guid, int brightness) throws ApiException;

    void setDeviceSoundIndication(String guid, boolean enable) throws ApiException;

    void setDeviceTimeZone(DeviceShortInfo deviceShortInfo, TimeZone timeZone);

    /**
     * Returns a boolean; the BLE implementation always returns false.
     */
    boolean setPairingMode(String id, boolean isOpenPairing);

    void setTurboModeDeviceSettings(String guid, int turboModePeriod, int turboModeError) throws ApiException;

    void setZoneModeSettings(String id, int zoneId, ZoneModeRequest zoneModeRequest);

    void syncZoneSchedules(Zone zone, String nonce);
}
