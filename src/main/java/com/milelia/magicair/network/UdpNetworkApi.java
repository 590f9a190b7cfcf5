/*
 * Implements INetworkApi for the local network by turning commands into UDP request objects and
 * passing them to the IUdpNetworker obtained once in the constructor. Devices are addressed by MAC
 * address and zones by hardware id or by the Zone object itself. As a result, the GUID and
 * location id arguments that the REST side sends are mostly not used. Current state is read with
 * GetCurrentSystemState, which yields a whole Location; getLocation, getLocations and
 * getDeviceInfo all build on it. Stats queries and time-zone changes throw NoSuchMethodError.
 */
package com.milelia.magicair.network;

import android.content.Context;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceSettingsRequest;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeRequest;
import com.milelia.magicair.network.udp.IUdpNetworker;
import com.milelia.magicair.network.udp.UdpException;
import com.milelia.magicair.network.udp.UdpNetworkerFactory;
import com.milelia.magicair.network.udp.request.CreateZoneUdpRequest;
import com.milelia.magicair.network.udp.request.EnableCalendarUdpRequest;
import com.milelia.magicair.network.udp.request.GetCurrentSystemState;
import com.milelia.magicair.network.udp.request.RenameZoneUdpRequest;
import com.milelia.magicair.network.udp.request.SetPairingModeUdpRequest;
import com.milelia.magicair.network.udp.request.SyncCalendarUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.DeleteDeviceUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.DeleteZoneUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.MoveDeviceToZoneUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.RenameDeviceUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.ResetFilterUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.SetClimateModeUdpRequest;
import com.milelia.magicair.network.udp.request.tweek.SetDeviceSettingUdpRequest;
import com.milelia.magicair.utils.preferences.LocationUtils;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

class UdpNetworkApi implements INetworkApi {

    private IUdpNetworker udpNetworker;

    UdpNetworkApi(Context context) {
        udpNetworker = UdpNetworkerFactory.getNetworker(context);
    }

    @Override
    public DeviceUpdateInfo getDeviceUpdateInfo(String id) {
        return null;
    }

    @Override
    public void setDanfossDeviceSettings(String guid, boolean mounted, boolean childLock) throws ApiException {

    }

    @Override
    public void setDeviceTimeZone(DeviceShortInfo device, TimeZone timeZone) {
        // NoSuchMethodError is an Error, not an ApiException, so a caller that catches only
        // ApiException will not catch it on the local network.
        throw new NoSuchMethodError("This method not supported on local network.");
    }

    @Override
    public Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, Date startTime, Date endTime) throws ApiException {
        throw new NoSuchMethodError("This method not supported on local network.");
    }

    @Override
    public void deleteDevice(DeviceShortInfo device) {
        // The device is identified by MAC address; its GUID is not sent.
        udpNetworker.performRequest(new DeleteDeviceUdpRequest(device.getMacAddress()));
    }

    @Override
    public void moveDeviceToZone(String zoneGuid, int zoneHwId, DeviceShortInfo device) {
        // Only zoneHwId and the device MAC are sent; zoneGuid is not used on the local network.
        udpNetworker.performRequest(new MoveDeviceToZoneUdpRequest(zoneHwId, device.getMacAddress()));
    }

    @Override
    public void renameDevice(DeviceShortInfo device, String name) {
        udpNetworker.performRequest(new RenameDeviceUdpRequest(device.getMacAddress(), name));
    }

    @Override
    public void changeScheduleStatus(Zone zone, boolean enable) {
        // The request is built from the Zone object itself rather than from its GUID.
        udpNetworker.performRequest(new EnableCalendarUdpRequest(zone, enable));
    }

    @Override
    public void resetDeviceFilter(final DeviceShortInfo device) {
        udpNetworker.performRequest(new ResetFilterUdpRequest(device.getMacAddress()));
    }

    @Override
    public void setClimateDeviceSettings(DeviceShortInfo device, DeviceData data) {
        // The device type travels inside the request here, whereas the REST variant picks a
        // different request class for DANFOSS_ECO_2 devices.
        udpNetworker.performRequest(new SetDeviceSettingUdpRequest(device.getMacAddress(), device.getType(), new DeviceSettingsRequest(data)));
    }

    @Override
    public void resetDeviceSettings(DeviceShortInfo device) {

    }

    @Override
    public void createZone(String id, CreateZoneRequest createZoneRequest) {
        // The id argument is not sent; the request is built from the zone description alone.
        udpNetworker.performRequest(new CreateZoneUdpRequest(createZoneRequest));
    }

    @Override
    public void changeZone(String id, Zone zone) {
        // Zone changes are sent as a rename request built from the zone, and id is not used.
        udpNetworker.performRequest(new RenameZoneUdpRequest(zone));
    }

    @Override
    public void deleteZone(Zone zone) {
        // Zones are deleted by their hardware id.
        udpNetworker.performRequest(new DeleteZoneUdpRequest(zone.getHardwareId()));
    }

    @Override
    public Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, ZoneStatsPeriod period) throws ApiException {
        throw new NoSuchMethodError("This method not supported on local network.");
    }

    @Override
    public void setZoneModeSettings(String id, int zoneId, ZoneModeRequest zoneModeRequest) {
        // Here zoneId selects the zone and id is not used, which is the reverse of the REST
        // variant.
        udpNetworker.performRequest(new SetClimateModeUdpRequest(zoneId, zoneModeRequest));
    }

    @Override
    public void syncZoneSchedules(Zone zone, String nonce) {
        udpNetworker.performRequest(new SyncCalendarUdpRequest(zone, nonce));
    }

    @Override
    public boolean setPairingMode(String id, boolean isOpenPairing) {
        // Both arguments are ignored. The result is whatever the networker returns for the pairing
        // request, whereas the REST variant returns true whenever no exception is thrown.
        return udpNetworker.performRequest(new SetPairingModeUdpRequest());
    }

    @Override
    public void setTurboModeDeviceSettings(String guid, int turboModePeriod, int turboModeError) throws ApiException {

    }

    @Override
    public void setDeviceSoundIndication(String guid, boolean enable) throws ApiException {

    }

    @Override
    public void setDeviceBacklightBrightness(String guid, int brightness) throws UdpException {

    }

    @Override
    public DeviceShortInfo getDeviceInfo(DeviceShortInfo device) {
        // Fetches fresh state for the current location. It searches each regular zone first and
        // then the virtual zone, returning the first entry whose MAC address matches the given
        // device by ==, or null when none does.
        final Location location = getLocation(LocationUtils.getCurrentLocation(MagicAirApp.getInstance()).getGuid());
        for (Zone zone : location.getZones()) {
            for (DeviceShortInfo inf : zone.getDevices()) {
                if (inf.getMacAddress() == device.getMacAddress()) return inf;
            }
        }
        for (DeviceShortInfo inf : location.getVirtualZone().getDevices()) {
            if (inf.getMacAddress() == device.getMacAddress()) return inf;
        }
        return null;
    }

    @Override
    public Location getLocation(String locationGuid) {
        // A single GetCurrentSystemState request returns the whole Location, including the zones
        // that getDeviceInfo searches.
        return udpNetworker.performRequest(new GetCurrentSystemState(locationGuid));
    }

    @Override
    public List<Location> getLocations(String id) {
        // Starts from the locations saved in the local database.
        final List<Location> locations = MagicAirApp.getInstance().getDatabaseHelper().getLocations();
        final Location location = udpNetworker.performRequest(new GetCurrentSystemState(id));
        // Removing and then adding replaces a stored entry equal to the fresh one, as judged by
        // Location's equals. It also moves the current location to the end of the list, while the
        // other stored locations stay as saved.
        locations.remove(location);
        locations.add(location);
        return locations;
    }
}
