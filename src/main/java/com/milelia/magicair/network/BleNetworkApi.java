/*
 * Implements the INetworkApi contract for devices reached over Bluetooth, without any server.
 * Location and zone data come from the local database helper, live device state comes from
 * BleDevicesManager, and changes are written back to the database. loadLocation is the core: it
 * re-reads the stored BLE location, swaps each zone's devices for the manager's current info and
 * marks the location online. Every read or write path here rebuilds the location this way. The
 * public methods that load, modify and save are synchronized on this instance, so those sequences
 * do not interleave.
 */
package com.milelia.magicair.network;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeRequest;
import com.milelia.magicair.di.DependencyManager;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class BleNetworkApi implements INetworkApi {

    /**
     * Resolved once at construction from the app component, so DependencyManager must be set up
     * before this class is instantiated.
     */
    private BleDevicesManager devicesManager = DependencyManager.getAppComponent().bleDevicesManager();

    @Override
    public void changeScheduleStatus(Zone zone, boolean turnOn) {

    }

    @Override
    public void changeZone(String id, Zone zone) {

    }

    @Override
    public void createZone(String id, CreateZoneRequest createZoneRequest) {

    }

    @Override
    public void deleteZone(Zone zone) {

    }

    /**
     * Builds a fresh view on every call by re-reading the stored location and replacing each
     * zone's device list with the result of loadZoneDevices. Callers therefore see current BLE
     * state rather than what was last saved.
     */
    private synchronized Location loadLocation() {
        Location loadedLocation = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();

        Collection<Zone> zones = loadedLocation.getZones();
        for (Zone zone : zones) {
            List<DeviceShortInfo> zoneDevices = loadZoneDevices(zone);
            zone.setDevices(zoneDevices);
        }

        // The phone itself reaches the BLE location, so it is online and last seen now, in whole
        // seconds. The value is truncated, so 12345 ms becomes 12.
        loadedLocation.getConnectionStatus().setOnline(true);
        loadedLocation.getConnectionStatus().setLastSeenTime(TimeUnit.MILLISECONDS.toSeconds(new Date().getTime()));

        return loadedLocation;
    }

    /**
     * Keeps the zone's order and size, looking up live info for each stored device by formatted
     * MAC. A known device is replaced by the manager's object, and an unknown one is kept but
     * marked offline. With stored devices A and B where only A is known, the result is [live A,
     * stored B offline].
     */
    private List<DeviceShortInfo> loadZoneDevices(Zone zone) {
        List<DeviceShortInfo> devices = new ArrayList<>();
        for (DeviceShortInfo zoneDevice : zone.getDevices()) {
            DeviceShortInfo deviceInfo = devicesManager.getDeviceInfo(zoneDevice.getFormattedMacAddress());
            if (deviceInfo == null) {
                zoneDevice.setOnline(false);
            } else {
                zoneDevice = deviceInfo;
            }
            devices.add(zoneDevice);
        }
        return devices;
    }

    @Override
    public synchronized void deleteDevice(DeviceShortInfo deviceShortInfo) {
        // The whole zone containing the device is removed, not just the device. The location is
        // then saved before the manager forgets the device. With no matching zone the location is
        // still saved unchanged. The zone lookup uses the raw MAC, while the manager is keyed by
        // the formatted MAC.
        Location location = loadLocation();
        Zone zoneByDeviceMac = location.findZoneByDeviceMac(deviceShortInfo.getMacAddress());
        if (zoneByDeviceMac != null) {
            location.deleteZone(zoneByDeviceMac);
        }

        MagicAirApp.getInstance().getDatabaseHelper().saveLocations(location);
        devicesManager.forgetDevice(deviceShortInfo.getFormattedMacAddress());
    }

    @Override
    public DeviceUpdateInfo getDeviceUpdateInfo(String id) {
        return null;
    }

    @Override
    public synchronized DeviceShortInfo getDeviceInfo(DeviceShortInfo deviceShortInfo) {
        // Loads the full location only to find one device, so the result reflects live manager
        // state rather than stored state.
        return loadLocation().findDeviceByMac(deviceShortInfo.getMacAddress());
    }

    @Override
    public synchronized Location getLocation(String locationGuid) {
        return loadLocation();
    }

    @Override
    public synchronized List<Location> getLocations(String id) {
        // Location.remove relies on Location.equals to drop a stored copy of the BLE location, and
        // the freshly loaded one is then appended at the end. If no element is equal, nothing is
        // removed and the loaded location is simply added.
        List<Location> locations = MagicAirApp.getInstance().getDatabaseHelper().getLocations();
        Location location = loadLocation();
        locations.remove(location);
        locations.add(location);
        return locations;
    }

    @Override
    public Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, Date startTime, Date endTime) throws ApiException {
        return new HashMap<>();
    }

    @Override
    public Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, ZoneStatsPeriod period) throws ApiException {
        return new HashMap<>();
    }

    @Override
    public void moveDeviceToZone(String zoneGuid, int zoneHwId, DeviceShortInfo deviceShortInfo) {

    }

    @Override
    public synchronized void renameDevice(DeviceShortInfo deviceShortInfo, String name) {
        // The manager is renamed first, and then the zone holding the device gets the same name,
        // so a BLE device and its zone share a name. The location is saved even when no zone
        // matches.
        devicesManager.renameDevice(deviceShortInfo.getFormattedMacAddress(), name);

        Location location = loadLocation();
        Zone zoneByDeviceMac = location.findZoneByDeviceMac(deviceShortInfo.getMacAddress());
        if (zoneByDeviceMac != null) {
            zoneByDeviceMac.setName(name);
        }

        MagicAirApp.getInstance().getDatabaseHelper().saveLocations(location);
    }

    @Override
    public synchronized void resetDeviceFilter(DeviceShortInfo deviceShortInfo) {
        // Pure delegation to the manager by formatted MAC; no database write follows.
        devicesManager.resetDeviceFilter(deviceShortInfo.getFormattedMacAddress());
    }

    @Override
    public synchronized void resetDeviceSettings(DeviceShortInfo deviceShortInfo) {
        devicesManager.resetDeviceSettings(deviceShortInfo.getFormattedMacAddress());
    }

    @Override
    public void setClimateDeviceSettings(DeviceShortInfo deviceShortInfo, DeviceData deviceData) {
        // Not synchronized, unlike the other device-changing methods here; it only forwards to the
        // manager and touches no stored location.
        devicesManager.setDeviceData(deviceShortInfo.getFormattedMacAddress(), deviceData);
    }

    @Override
    public void setDanfossDeviceSettings(String guid, boolean mounted, boolean childLock) throws ApiException {

    }

    @Override
    public void setDeviceBacklightBrightness(String guid, int brightness) throws ApiException {

    }

    @Override
    public void setDeviceSoundIndication(String guid, boolean enable) throws ApiException {

    }

    @Override
    public synchronized void setDeviceTimeZone(DeviceShortInfo deviceShortInfo, TimeZone timeZone) {
        // Forwards the time zone to the manager by formatted MAC without loading or saving the
        // location.
        devicesManager.setDeviceTimeZone(deviceShortInfo.getFormattedMacAddress(), timeZone);
    }

    @Override
    public boolean setPairingMode(String id, boolean isOpenPairing) {
        return false;
    }

    @Override
    public void setTurboModeDeviceSettings(String guid, int turboModePeriod, int turboModeError) throws ApiException {

    }

    @Override
    public void setZoneModeSettings(String id, int zoneId, ZoneModeRequest zoneModeRequest) {

    }

    @Override
    public void syncZoneSchedules(Zone zone, String nonce) {

    }
}
