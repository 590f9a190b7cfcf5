/*
 * Compares an edited location against a stored original and tells a listener whether anything
 * differs. setLocation stores a clone of the original, and locationChanged needs that original to
 * be set first. Each call compares names, then walks the zones of both in iteration order. For
 * each zone whose device list differs, it records the devices present only in the new list. The
 * last compared location and the name flag stay readable afterwards.
 */
package com.milelia.magicair.ui.activities.settings;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.adapters.settings.ZoneSettingsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocationChangedManager implements ZoneSettingsAdapter.OnLocationChanged {
    private LocationChangeListener listener;
    private Location oldLocation;
    private Location newLocation;

    /**
     * Keyed by the new zone; an entry is removed once that zone's devices match again, and entries
     * persist across calls.
     */
    private Map<Zone, List<DeviceShortInfo>> differenceMap = new HashMap<>();
    /**
     * Once set true it stays true for later calls; nothing shown resets it.
     */
    private boolean nameChanged;

    /**
     * With no listener registered the result is dropped.
     */
    private void notifyChanged(boolean isChanged) {
        if (listener != null) {
            listener.isChanged(isChanged);
        }
    }

    public Map<Zone, List<DeviceShortInfo>> getDifferenceMap() {
        return differenceMap;
    }

    public Location getNewLocation() {
        return newLocation;
    }

    public boolean isNameChanged() {
        return nameChanged;
    }

    @Override
    public void locationChanged(Location location) {
        // An empty name reports no change and returns before anything else, leaving newLocation
        // and differenceMap as they were.
        if (location.getName().isEmpty()) {
            notifyChanged(false);
            return;
        }
        boolean result;
        // A changed name already makes the result true, but the zone loop still runs so
        // differenceMap is refreshed.
        if(!oldLocation.getName().equals(location.getName())) {
            nameChanged = true;
            result = true;
        } else {
            // With equal names, both zone collections null means no change and one null means a
            // change; both return without updating newLocation.
            if (location.getZones() == null && oldLocation.getZones() == null) {
                notifyChanged(false);
                return;
            }

            if (location.getZones() == null || oldLocation.getZones() == null) {
                notifyChanged(true);
                return;
            }
            result = false;
        }

        Iterator<Zone> iteratorNew = location.getZones().iterator();
        Iterator<Zone> iteratorOld = new ArrayList<>(oldLocation.getZones()).iterator();
        // The loop runs over the old zone count, so extra new zones are never inspected. Example:
        // with two old zones and three new ones whose first two have the same devices, the result
        // is false.
        for (int i = 0; i < oldLocation.getZones().size(); i++) {
            // fewer zones than before counts as a change
            if (!iteratorNew.hasNext()) {
                result = true;
                break;
            }
            Zone newZone = iteratorNew.next();
            Zone oldZone = iteratorOld.next();
            List<DeviceShortInfo> devicesNew = newZone.getDevices();
            List<DeviceShortInfo> devicesOld = oldZone.getDevices();

            if (devicesNew == null && devicesOld == null) {
                continue;
            }
            // One null device list marks a change and stops, so later zones are not compared and
            // keep their earlier map entries.
            if (devicesNew == null || devicesOld == null) {
                result = true;
                break;
            }

            // List equality depends on order, so the same devices in another order count as a
            // change and store an empty difference.
            if (!devicesNew.equals(devicesOld)) {
                result = true;

                List<DeviceShortInfo> difference = new ArrayList<>(devicesNew);
                // Only devices added to the zone are kept: old [A, B] and new [B, C] give [C].
                difference.removeAll(devicesOld);
                differenceMap.put(newZone, difference);
            } else {
                differenceMap.remove(newZone);
            }
        }

        // Also reached after a break, so newLocation is updated whenever the zone loop ran.
        newLocation = location;
        notifyChanged(result);
    }

    public void setLocation(Location oldLocation) {
        // A null argument clears the stored original instead of cloning it.
        if (oldLocation == null) {
            this.oldLocation = null;
            return;
        }
        this.oldLocation = oldLocation.clone();
    }

    public void setLocationChangeListener(LocationChangeListener listener) {
        this.listener = listener;
    }

    public interface LocationChangeListener {
        /**
         * Receives the outcome of each comparison, true when a difference was found.
         */
        void isChanged(boolean value);
    }
}
