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

/**
 * Operations the app runs against whichever transport NetworkFacade selects. BleNetworkApi,
 * UdpNetworkApi and RestNetworkApi implement it. Swapping implementations must not change what
 * callers pass in.
 */
public interface INetworkApi {
    void changeScheduleStatus(Zone zone, boolean turnOn);

    void changeZone(String str, Zone zone);

    void createZone(String str, CreateZoneRequest createZoneRequest);

    void deleteDevice(DeviceShortInfo deviceShortInfo);

    void deleteZone(Zone zone);

    DeviceShortInfo getDeviceInfo(DeviceShortInfo deviceShortInfo);

    DeviceUpdateInfo getDeviceUpdateInfo(String str);

    Location getLocation(String str);

    List<Location> getLocations(String str);

    /**
     * This overload takes an explicit date range. The next one takes a predefined period. Both
     * return readings keyed by zone. ApiException is unchecked, so the throws clause does not
     * force callers to catch it.
     */
    Map<Zone, List<SensorData>> getSensorsData(String str, Collection<Zone> collection, Date date, Date date2) throws ApiException;

    Map<Zone, List<SensorData>> getSensorsData(String str, Collection<Zone> collection, ZoneStatsPeriod zoneStatsPeriod) throws ApiException;

    void moveDeviceToZone(String str, int i, DeviceShortInfo deviceShortInfo);

    void renameDevice(DeviceShortInfo deviceShortInfo, String name);

    void resetDeviceFilter(DeviceShortInfo deviceShortInfo);

    void resetDeviceSettings(DeviceShortInfo deviceShortInfo);

    void setClimateDeviceSettings(DeviceShortInfo deviceShortInfo, DeviceData deviceData);

    void setDanfossDeviceSettings(String str, boolean z, boolean z2) throws ApiException;

    void setDeviceBacklightBrightness(String str, int i) throws ApiException;

    void setDeviceSoundIndication(String str, boolean z) throws ApiException;

    void setDeviceTimeZone(DeviceShortInfo deviceShortInfo, TimeZone timeZone);

    boolean setPairingMode(String str, boolean z);

    void setTurboModeDeviceSettings(String str, int i, int i2) throws ApiException;

    void setZoneModeSettings(String str, int i, ZoneModeRequest zoneModeRequest);

    void syncZoneSchedules(Zone zone, String str);
}
