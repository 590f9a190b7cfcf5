/*
 * Maps each event_type JSON string to an enum constant that holds the Android string resource id
 * of its display text. A string with no matching annotation is read by Gson as null.
 */
package com.milelia.magicair.data.event;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;

public enum EventType {
    @SerializedName("add_zone")
    ADD_ZONE(R.string.event_add_zone),

    @SerializedName("delete_zone")
    DELETE_ZONE(R.string.event_delete_zone),

    @SerializedName("change_zone")
    CHANGE_ZONE(R.string.event_change_zone),

    @SerializedName("mode_zone")
    MODE_ZONE(R.string.event_mode_zone),

    @SerializedName("add_device")
    ADD_DEVICE(R.string.event_add_device),

    @SerializedName("delete_device")
    DELETE_DEVICE(R.string.event_delete_device),

    @SerializedName("change_device")
    CHANGE_DEVICE(R.string.event_change_device),

    @SerializedName("update_device")
    UPDATE_DEVICE(R.string.event_update_device),

    @SerializedName("add_location")
    ADD_LOCATION(R.string.event_add_location),

    @SerializedName("change_location")
    CHANGE_LOCATION(R.string.event_change_location),

    @SerializedName("move_device")
    MOVE_DEVICE(R.string.event_move_device);

    /**
     * Holds an R.string id, not the text itself; resolve it with Context.getString.
     */
    public int description;

    EventType(int resId) {
        description = resId;
    }
}
