/*
 * Implements INetworkApi against the cloud service. Calls that need a reply (device info, update
 * info, zone stats and locations) go synchronously through the DeviceApi, ZoneApi and LocationApi
 * reached via MagicAirApp's network facade. Commands that only change state are wrapped in request
 * objects and handed to the IRestNetworker built once in the constructor. Devices and zones are
 * addressed by GUID, so hardware ids passed in by callers are not sent. Location results are
 * post-processed: each location's devices are sorted, and the locally stored BLE location is
 * appended to the list.
 */
package com.milelia.magicair.network;

import android.content.Context;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.ZoneStatsPeriod;
import com.milelia.magicair.data.device.BacklightDeviceSettingsRequest;
import com.milelia.magicair.data.device.DeviceDanfossModeRequest;
import com.milelia.magicair.data.device.DeviceDanfossSettingsRequest;
import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceFullInfo;
import com.milelia.magicair.data.device.DeviceSettingsRequest;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.data.device.DeviceUpdateInfo;
import com.milelia.magicair.data.device.NameRequest;
import com.milelia.magicair.data.device.ResetFilterRequest;
import com.milelia.magicair.data.device.SoundDeviceSettingsRequest;
import com.milelia.magicair.data.device.TurboModeDeviceSettingsRequest;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.data.zone.SensorData;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeRequest;
import com.milelia.magicair.network.api.ZoneApi;
import com.milelia.magicair.network.rest.IRestNetworker;
import com.milelia.magicair.network.rest.RestNetworkerFactory;
import com.milelia.magicair.network.rest.request.ChangeScheduleStatusRequest;
import com.milelia.magicair.network.rest.request.ChangeZoneRequest;
import com.milelia.magicair.network.rest.request.DeleteDeviceRequest;
import com.milelia.magicair.network.rest.request.DeleteZoneRequest;
import com.milelia.magicair.network.rest.request.ResetFilterDeviceSettingsRequest;
import com.milelia.magicair.network.rest.request.SetBacklightDeviceSettingsRequest;
import com.milelia.magicair.network.rest.request.SetDanfossDeviceModeRequest;
import com.milelia.magicair.network.rest.request.SetDanfossDeviceSettingsRequest;
import com.milelia.magicair.network.rest.request.SetDeviceSettingsRequest;
import com.milelia.magicair.network.rest.request.SetPairingModeRestRequest;
import com.milelia.magicair.network.rest.request.SetSoundDeviceSettingsRequest;
import com.milelia.magicair.network.rest.request.SetTurboModeDeviceSettingsRequest;
import com.milelia.magicair.network.rest.request.SetZoneSettingsRequest;
import com.milelia.magicair.network.rest.request.SyncZoneScheduleRequest;
import com.milelia.magicair.network.rest.request.TaskCreateZoneRequest;
import com.milelia.magicair.network.rest.request.TaskMoveDeviceToZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit.http.Path;

class RestNetworkApi implements INetworkApi {

    /**
     * Obtained once per instance from the factory and shared by every command method; the read
     * methods go through the facade instead.
     */
    private IRestNetworker restNetworker;

    RestNetworkApi(Context context) {
        restNetworker = RestNetworkerFactory.getNetworker(context);
    }

    @Override
    public DeviceFullInfo getDeviceInfo(final DeviceShortInfo device) {
        // Read through the facade's DeviceApi rather than restNetworker because the caller needs
        // the returned DeviceFullInfo; only the device GUID is sent.
        return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().getDeviceFullInfo(device.getGuid());
    }

    @Override
    public void deleteDevice(DeviceShortInfo shortInfo) {
        restNetworker.performRequest(new DeleteDeviceRequest(shortInfo.getGuid()));
    }

    @Override
    public void moveDeviceToZone(String zoneGuid, int zoneHwId, DeviceShortInfo device) {
        // zoneHwId is not used here: the request names the target zone only by zoneGuid, while the
        // local-network variant does the opposite.
        restNetworker.performRequest(new TaskMoveDeviceToZone(zoneGuid, device.getGuid()));
    }

    @Override
    public void renameDevice(DeviceShortInfo device, String name) {
        // Sent directly through DeviceApi rather than restNetworker, with the new name wrapped in
        // a NameRequest body.
        MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi()
                .renameDevice(device.getGuid(), new NameRequest(name));
    }

    @Override
    public void changeScheduleStatus(Zone zone, boolean enable) {
        restNetworker.performRequest(new ChangeScheduleStatusRequest(zone.getGuid(), enable));
    }

    @Override
    public DeviceUpdateInfo getDeviceUpdateInfo(final String id) {
        return MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getDeviceApi().getDeviceUpdateInfo(id);
    }

    @Override
    public void resetDeviceFilter(final DeviceShortInfo deviceRequest) {
        // The body always carries true, so every call through this method asks for a reset.
        restNetworker.performRequest(new ResetFilterDeviceSettingsRequest(deviceRequest.getGuid(), new ResetFilterRequest(true)));
    }

    @Override
    public void setClimateDeviceSettings(DeviceShortInfo device, DeviceData data) {
        // DANFOSS_ECO_2 devices get a mode request built from the same DeviceData, and every other
        // type gets the generic settings request; both are keyed by the device GUID.
        if (device.getType() == DeviceType.DANFOSS_ECO_2) {
            restNetworker.performRequest(new SetDanfossDeviceModeRequest(device.getGuid(), new DeviceDanfossModeRequest(data)));
        } else {
            restNetworker.performRequest(new SetDeviceSettingsRequest(device.getGuid(), new DeviceSettingsRequest(data)));
        }
    }

    @Override
    public void resetDeviceSettings(DeviceShortInfo device) {

    }

    @Override
    public void setDeviceTimeZone(DeviceShortInfo device, TimeZone timeZone) {

    }

    @Override
    public void createZone(String id, CreateZoneRequest createZoneRequest) {
        restNetworker.performRequest(new TaskCreateZoneRequest(id, createZoneRequest));
    }

    @Override
    public void changeZone(@Path("guid") String id, Zone zone) {
        restNetworker.performRequest(new ChangeZoneRequest(id, zone));
    }

    @Override
    public void deleteZone(@Path("guid") Zone zone) {
        restNetworker.performRequest(new DeleteZoneRequest(zone.getGuid()));
    }

    /**
     * Builds a map of stats for each real zone over a preset period. Virtual zones are skipped,
     * and zones whose stats come back null or empty are left out, so the map can hold fewer
     * entries than there are zones. For example, with three zones where one is virtual and one
     * returns an empty list, the map holds one entry.
     */
    @Override
    public Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, ZoneStatsPeriod period) throws ApiException {
        final ZoneApi zoneApi = MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi();
        // The capacity is the input count, which is an upper bound on the number of entries.
        final Map<Zone, List<SensorData>> zoneSensorsDataMap = new HashMap<>(zones.size());
        for (Zone zone : zones) {
            if (!zone.isVirtual()) {
                // One blocking call per zone; an exception from any call ends the whole method,
                // and the entries gathered so far are lost.
                final List<SensorData> sensorDatas = zoneApi.getZoneStats(zone.getGuid(), period);
                if (sensorDatas != null && !sensorDatas.isEmpty()) zoneSensorsDataMap.put(zone, sensorDatas);
            }
        }
        return zoneSensorsDataMap;
    }

    @Override
    public void setZoneModeSettings(String id, int zoneId, ZoneModeRequest zoneModeRequest) {
        // zoneId is not sent; the zone is identified only by the id argument.
        restNetworker.performRequest(new SetZoneSettingsRequest(id, zoneModeRequest));
    }

    @Override
    public void syncZoneSchedules(Zone zone, String nonce) {
        restNetworker.performRequest(new SyncZoneScheduleRequest(zone.getGuid(), nonce));
    }

    @Override
    public boolean setPairingMode(String id, boolean isOpenPairing) {
        // Returns true whenever performRequest comes back without throwing; no result of the
        // request is consulted.
        restNetworker.performRequest(new SetPairingModeRestRequest(id, isOpenPairing));
        return true;
    }

    @Override
    public void setTurboModeDeviceSettings(String guid, int turboModePeriod, int turboModeError) throws ApiException {
        restNetworker.performRequest(new SetTurboModeDeviceSettingsRequest(guid, new TurboModeDeviceSettingsRequest(turboModePeriod, turboModeError)));
    }

    @Override
    public void setDeviceSoundIndication(String guid, boolean enable) throws ApiException {
        // The request takes an integer flag, so enable becomes 1 and disable becomes 0.
        restNetworker.performRequest(new SetSoundDeviceSettingsRequest(guid, new SoundDeviceSettingsRequest(enable ? 1 : 0)));
    }

    @Override
    public void setDeviceBacklightBrightness(String guid, int brightness) throws ApiException {
        restNetworker.performRequest(new SetBacklightDeviceSettingsRequest(guid, new BacklightDeviceSettingsRequest(brightness)));
    }

    @Override
    public void setDanfossDeviceSettings(String guid, boolean mounted, boolean childLock) throws ApiException {
        restNetworker.performRequest(new SetDanfossDeviceSettingsRequest(guid, new DeviceDanfossSettingsRequest(mounted, childLock)));
    }

    /**
     * Uses the same zone filtering and map building as the period variant, but for an explicit
     * time window.
     */
    @Override
    public Map<Zone, List<SensorData>> getSensorsData(String id, Collection<Zone> zones, Date startTime, Date endTime) throws ApiException {
        final ZoneApi zoneApi = MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getZoneApi();
        final Map<Zone, List<SensorData>> zoneSensorsDataMap = new HashMap<>(zones.size());
        for (Zone zone : zones) {
            if (!zone.isVirtual()) {
                // Date.getTime gives epoch milliseconds and the API takes seconds, so the values
                // are truncated; for example, 5,999 ms becomes 5 s.
                final List<SensorData> sensorDatas = zoneApi.getZoneStats(zone.getGuid(), TimeUnit.MILLISECONDS.toSeconds(startTime.getTime()), TimeUnit.MILLISECONDS.toSeconds(endTime.getTime()));
                if (sensorDatas != null && !sensorDatas.isEmpty()) zoneSensorsDataMap.put(zone, sensorDatas);
            }
        }
        return zoneSensorsDataMap;
    }

    @Override
    public Location getLocation(String id) {
        final Location location = MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocation(id);
        // Sorts only when a location came back, so a null reply passes straight through to the
        // caller.
        if (location != null) location.sortDevices();
        return location;
    }

    @Override
    public List<Location> getLocations(String id) {
        List<Location> serverLocations = MagicAirApp.getInstance().getNetworkFacade().getMagicAirBaseApi().getLocationApi().getLocations();
        // A null reply is replaced by an empty mutable list so that the BLE location can still be
        // added below.
        if (serverLocations == null) {
            serverLocations = new ArrayList<>();
        }
        for (Location location : serverLocations) {
            location.sortDevices();
        }
        // The BLE location comes from the local database, not the server, and is appended after
        // the sorting loop, so it always ends up last and sortDevices is not called on it.
        Location bleLocation = MagicAirApp.getInstance().getDatabaseHelper().getBleLocation();
        serverLocations.add(bleLocation);
        return serverLocations;
    }
}
