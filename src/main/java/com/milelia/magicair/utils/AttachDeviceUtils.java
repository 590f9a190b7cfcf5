/*
 * Finds the zone that holds the base station.
 */
package com.milelia.magicair.utils;

import androidx.annotation.Nullable;

import com.milelia.magicair.data.zone.Zone;

import java.util.Collection;

public class AttachDeviceUtils {

    /**
     * The first zone that holds the base station, or null.
     */
    @Nullable
    public static Zone getZoneWithBs(Collection<Zone> zones) {
        // The collection's iteration order decides which zone wins when several qualify; an empty
        // collection returns null.
        for (Zone zone : zones) {
            if (zone.isContainBaseStation()) {
                return zone;
            }
        }
        return null;
    }
}
