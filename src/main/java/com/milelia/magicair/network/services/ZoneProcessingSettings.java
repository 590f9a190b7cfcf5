/*
 * Serializable description of one zone settings change: the zone's GUID and hardware id, the new
 * mode settings, and which parameter changed. MagicAirService turns the settings into a
 * ZoneModeRequest and sends it with the GUID and hardware id. ChangeZoneSettingsManager matches
 * pending requests on the GUID and the changed parameter.
 */
package com.milelia.magicair.network.services;

import com.milelia.magicair.data.zone.ZoneModeSettings;

import java.io.Serializable;

public class ZoneProcessingSettings implements Serializable {
    /**
     * MagicAirService ignores this value and makes the same mode settings call for MODE and for
     * CO2.
     */
    public enum ChangedParameter{
        MODE,CO2
    }

    private String guidZone;
    private int hwIdZone;
    private ZoneModeSettings newInitializedZoneSettings;
    private ChangedParameter changedParameter;

    public ZoneProcessingSettings(String guidZone, int hwIdZone, ZoneModeSettings newInitializedZoneSettings, ChangedParameter changedParameter) {
        this.guidZone = guidZone;
        this.hwIdZone = hwIdZone;
        this.newInitializedZoneSettings = newInitializedZoneSettings;
        this.changedParameter = changedParameter;
    }

    public ChangedParameter getChangedParameter() {
        return changedParameter;
    }

    public String getGuidZone() {
        return guidZone;
    }

    public int getHwIdZone() {
        return hwIdZone;
    }

    public ZoneModeSettings getNewInitializedZoneSettings() {
        return newInitializedZoneSettings;
    }
}
