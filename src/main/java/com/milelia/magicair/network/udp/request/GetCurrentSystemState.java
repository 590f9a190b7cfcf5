/*
 * Requests the system state and merges the multi-frame reply into a Location loaded from the
 * database by GUID at construction. A FIRST frame carries a count. Each MIDDLE frame carries one
 * zone or device item, which is parsed and buffered. The LAST frame triggers buildLocation, which
 * attaches devices to zones and then updates, removes or adds zones on the stored Location.
 * Removal and addition happen only when the count check in the LAST branch passes. Otherwise
 * matching zones are updated and the rest are left as they were.
 */
package com.milelia.magicair.network.udp.request;

import androidx.annotation.NonNull;

import com.milelia.magicair.app.MagicAirApp;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetCurrentSystemState extends AbsHashUdpRequest<Location> {

    /**
     * Item type codes, compared with the 2-byte field that follows the skipped prefix of a MIDDLE
     * frame. Items with any other code are ignored.
     */
    private enum StateItemKind {
        ZONE(0x100),
        DEVICE(0x101);

        private int value;

        StateItemKind(int value) {
            this.value = value;
        }

        public boolean matches(int value) {
            return this.value == value;
        }
    }

    /**
     * Buffered zones keyed by zone id, where a repeated id replaces the earlier entry.
     * buildLocation removes matched entries through the values view, so the map shrinks as zones
     * are merged.
     */
    private Map<Integer, ZoneInfo> itemsById = new HashMap<>();
    private Location location;
    /**
     * Parsed devices in arrival order. They are assigned to zones only in buildLocation.
     */
    private List<ParsedDeviceInfo> records = new ArrayList<>();

    /**
     * Starts at the count from FIRST rather than zero, then grows by one for each MIDDLE frame and
     * for the LAST frame.
     */
    private int responseCount = 0;

    public GetCurrentSystemState(@NonNull String guid) {
        super(FrameCode.SYSTEM_STATE_REQUEST);

        this.location = MagicAirApp.getInstance().getDatabaseHelper().getLocation(guid);
    }

    private void addRecord(ResponseDataParser parser) {
        records.add(new ParsedDeviceInfo(parser));
    }
    private void addItem(ResponseDataParser parser) {
        ZoneInfo zoneInfo = new ZoneInfo(parser);
        itemsById.put(zoneInfo.getZoneId(), zoneInfo);
    }

    private ZoneInfo findByHardwareId(Collection<ZoneInfo> items, int zoneHardwareId) {
        for (ZoneInfo zoneInfo : items) {
            if (zoneInfo.getZoneId() == zoneHardwareId) {
                return zoneInfo;
            }
        }
        return null;
    }

    private Location buildLocation(boolean isLast) {
        for (ParsedDeviceInfo device : records) {
            // Devices whose zone id matches no buffered zone are dropped.
            if (itemsById.containsKey(device.getZoneHardwareId())) {
                itemsById.get(device.getZoneHardwareId()).addDevice(device);
            }
        }

        Collection<Zone> currentZones = location.getZones();
        Collection<ZoneInfo> newZonesInfo = itemsById.values();

        Iterator<Zone> iterator = currentZones.iterator();
        while (iterator.hasNext()) {
            Zone zone = iterator.next();
            ZoneInfo zoneInfo;
            if ((zoneInfo = findByHardwareId(newZonesInfo, zone.getHardwareId())) != null) {
                zone.updateWith(zoneInfo.toZone(), isLast);

                // Removing through the values view also removes the entry from itemsById, leaving
                // only zones the location doesn't have yet.
                newZonesInfo.remove(zoneInfo);
            } else if (isLast) {
                iterator.remove();
            }
        }

        if (isLast && !newZonesInfo.isEmpty()) {
            for (ZoneInfo newZoneInfo : newZonesInfo) {
                currentZones.add(newZoneInfo.toZone());
            }
        }

        location.sortDevices();
        return location;
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case SYSTEM_STATE_RESPONSE_FIRST: {
                ResponseDataParser headerData = new ResponseDataParser(body);
                int itemCount = headerData.getInt(4);
                responseCount = itemCount;
                // FIRST and MIDDLE return false, and only LAST returns true, after setData.
                return false;
            }
            case SYSTEM_STATE_RESPONSE_MIDDLE: {
                responseCount += 1;
                ResponseDataParser itemData = new ResponseDataParser(body);

                // skip the leading 4 bytes before the item type
                itemData.getInt(4);
                // The parser now sits just past the type field, so ZoneInfo or ParsedDeviceInfo
                // reads the rest of the item from there.
                int itemType = itemData.getInt(2);

                if (StateItemKind.ZONE.matches(itemType)) {
                    addItem(itemData);
                } else if (StateItemKind.DEVICE.matches(itemType)){
                    addRecord(itemData);
                }
                return false;
            }
            case SYSTEM_STATE_RESPONSE_LAST: {
                responseCount += 1;
                ResponseDataParser headerData = new ResponseDataParser(body);
                int itemCount = headerData.getInt(4);

                // True only when FIRST's count plus the number of MIDDLE frames plus one equals
                // LAST's count. For example, FIRST 2, three MIDDLE frames and LAST 6 give 2 + 3 +
                // 1 = 6.
                Location newLocation =
                        buildLocation(responseCount == itemCount);

                setData(newLocation);

                return true;
            }
            default:
                throw new UdpException(frameCode.getStringID()
                        + " but waiting for SYSTEM_STATE_RESPONSE", ApiException.Kind.SERVER, frameCode.getId());
        }
    }
}
