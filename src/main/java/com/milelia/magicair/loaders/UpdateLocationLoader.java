/*
 * Applies zone edits to a location in up to three server steps. It moves each listed device into
 * its zone, then sends the device order for the affected zones, then optionally saves the location
 * itself. The steps run in that order, and an exception from any call stops the ones after it.
 */
package com.milelia.magicair.loaders;

import android.content.Context;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;
import com.milelia.magicair.network.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateLocationLoader extends ForceNetworkLoader {
  /**
   * Keyed by destination zone; each list holds the devices to move into that zone.
   */
  private Map<Zone, List<DeviceShortInfo>> zoneDevices = new HashMap<>();
  private Location location;
  private boolean updateLocation;

  public UpdateLocationLoader(Context context, Map<Zone, List<DeviceShortInfo>> zoneDevices, Location location,
      boolean updateLocation) {
    super(context);
    // The caller's map is copied into this loader's own HashMap, but the zone keys and device
    // lists themselves are shared.
    this.zoneDevices.putAll(zoneDevices);
    this.location = location;
    this.updateLocation = updateLocation;
  }

  @Override public MagicAirApiException handleErrorResponse(ApiException e) {
    return null;
  }

  /**
   * Builds zone GUID to device GUID to position, from each zone's own getDevices list rather than
   * the move lists. A zone with devices [d1, d2] gives {zone: {d1: 0, d2: 1}}. Zones with a null
   * list are left out entirely.
   */
  private static Map<String, Map<String, Integer>> buildDeviceOrder(List<Zone> zones) {
    Map<String, Map<String, Integer>> result = new HashMap<>();
    for (Zone zone : zones) {
      List<DeviceShortInfo> devices = zone.getDevices();
      if (devices == null) {
        continue;
      }
      Map<String, Integer> devMap = new HashMap<>();
      result.put(zone.getGuid(), devMap);
      for (int i = 0; i < devices.size(); i++) {
        devMap.put(devices.get(i).getGuid(), i);
      }
    }
    return result;
  }

  @Override public LoaderResult loadingFromNetwork() {
    // One request per device. HashMap iteration means zones are handled in no particular order.
    for (Map.Entry<Zone, List<DeviceShortInfo>> entry : zoneDevices.entrySet()) {
      Zone zone = entry.getKey();
      for (DeviceShortInfo device : entry.getValue()) {
        getNetworkFacade().getNetworkApi().moveDeviceToZone(zone.getGuid(), zone.getHardwareId(), device);
      }
    }
    // With an empty map no order update is sent.
    if (!zoneDevices.isEmpty()) {
      ArrayList<Zone> zones = new ArrayList<>(zoneDevices.keySet());
      getNetworkFacade().getMagicAirBaseApi()
          .getLocationApi()
          .updateDeviceOrder(location.getGuid(), buildDeviceOrder(zones));
    }
    // Only when updateLocation is true is the whole Location object sent back to the server.
    if (updateLocation) {
      getNetworkFacade().getMagicAirBaseApi().getLocationApi().changeLocation(location.getGuid(), location);
    }
    return LoaderResult.OK;
  }
}
