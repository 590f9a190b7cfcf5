/*
 * Builds the payload for creating a zone, either from a name and type or by copying from an
 * existing Zone.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

public class CreateZoneRequest {

    /**
     * Only the Zone constructor sets this; the name-and-type constructor leaves it at 0.
     */
    private int mHardwareId;
    @SerializedName("name")
    private String mName;
    @SerializedName("type")
    private ZoneType mZoneType;

    public CreateZoneRequest(String name, ZoneType zoneType) {
        mName = name;
        mZoneType = zoneType;
    }

    /**
     * Copies name, type and hardware id from the zone.
     */
    public CreateZoneRequest(Zone zone) {
        mName = zone.getName();
        mZoneType = zone.getZoneType();
        mHardwareId = zone.getHardwareId();
    }

    public int getHardwareId() {
        return mHardwareId;
    }

    public String getName() {
        return mName;
    }

    public ZoneType getZoneType() {
        return mZoneType;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setZoneType(ZoneType zoneType) {
        mZoneType = zoneType;
    }

}
