/*
 * Zone kinds, each read from a JSON string and tied to a fixed integer code from 0 to 7.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;

public enum ZoneType {
    @SerializedName("unknown")      UNKNOWN(0),
    @SerializedName("kitchen")      KITCHEN(1),
    @SerializedName("bedroom")      BEDROOM(2),
    @SerializedName("nursery")      NURSERY(3),
    @SerializedName("hall")         HALL(4),
    @SerializedName("basement")     BASEMENT(5),
    @SerializedName("livingRoom")   LIVING_ROOM(6),
    @SerializedName("cabinet")      CABINET(7);

    private int mCode;

    ZoneType(final int code) {
        mCode = code;
    }

    /**
     * Scans all eight values in order; a code with no match, such as 9 or -1, gives UNKNOWN rather
     * than throwing, unlike ZoneState.from.
     */
    public static ZoneType from(final int code) {
        for(ZoneType object : ZoneType.values()){
            if(object.getCode() == code){
                return object;
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return mCode;
    }
}
