/*
 * Lists the 16-bit frame codes written into and read from the frame header, with lookup from a
 * received integer. Neighbouring ids mostly pair an action with its success or response codes,
 * such as INIT_BASE_STATION 0x4002 with 0x4003 and 0x4004.
 */
package com.milelia.magicair.network.udp;

public enum FrameCode {
    BROADCAST(0x4000),
    BROADCAST_RESPONSE(0x4001),

    INIT_BASE_STATION(0x4002),
    INIT_BASE_STATION_SUCCESS(0x4003),
    INIT_BASE_STATION_ERROR(0x4004),
    SET_SERVER_SETTINGS(0x4005),
    SET_SERVER_SETTINGS_SUCCESS(0x4006),

    AVAILABLE_NETWORKS_LIST_REQUEST(0x4007),
    AVAILABLE_NETWORKS_LIST_RESPONSE(0x4008),

    SET_WI_FI_SETTINGS(0x4009),
    SET_WI_FI_SETTINGS_SUCCESS(0x400a),
    TOGGLE_TO_WIFI_CLIENT_MODE(0x400b),
    TOGGLE_TO_WIFI_CLIENT_MODE_SUCCESS(0x400c),

    WIFI_STATE_REQUEST(0x400d),
    WIFI_STATES_RESPONSE(0x400e),
    /**
     * The pairing codes sit apart at 0x4350–0x4353, outside the main 0x40xx range.
     */
    SET_PAIRING_MODE(0x4350),
    SET_PAIRING_MODE_SUCCESS(0x4351),
    GET_PARING_STATUS(0x4352),
    PARING_STATUS_RESULT(0x4353),

    SYSTEM_STATE_REQUEST(0x4013),
    SYSTEM_STATE_RESPONSE_FIRST(0x4014),
    SYSTEM_STATE_RESPONSE_MIDDLE(0x4015),
    SYSTEM_STATE_RESPONSE_LAST(0x4016),
    RESET_BASE_STATION(0x4011),
    RESET_BASE_STATION_SUCCESS(0x4012),
    CREATE_ZONE(0x4050),
    MOVE_DEVICE_TO_ZONE(0x4051),
    DELETE_ZONE(0x4052),
    RENAME_ZONE(0x4053),
    UNPAIR_DEVICE(0x4054),
    DELETE_ALL_ZONES(0x4055),
    CREATE_VIRTUAL_DEVICE(0x4056),
    RENAME_DEVICE(0x4057),

    RECONNECT_DEVICE(0x4065),
    SET_REPLACEMENT_BS_SETTINGS(0x4066),
    SET_CLIMATE_ZONE_MOD(0x4017),
    SET_TION02_RF_SETTING(0x4021),
    SET_TION3S_SETTING(0x4023),
    SET_CLEVER_SETTINGS(0x4026),

    SET_CONNECTED_TO_IR_DEVICE(0x4018),

    UNIVERSAL_DEVICE_TURN_ON(0x4019),
    UNIVERSAL_DEVICE_TURN_OFF(0x401a),
    UNIVERSAL_DEVICE_INCREASE_TEMPERATURE(0x401b),
    UNIVERSAL_DEVICE_DECREASE_TEMPERATURE(0x401c),
    UNIVERSAL_DEVICE_SET_TEMPERATURE(0x401d),
    UNIVERSAL_DEVICE_INCREASE_SPEED(0x401e),
    UNIVERSAL_DEVICE_DECREASE_SPEED(0x401f),
    UNIVERSAL_DEVICE_SET_SPEED(0x4020),
    UNIVERSAL_DEVICE_RESET_FILTER(0x4024),

    ENABLE_CALENDAR(0x4058),
    SYNC_CALENDAR(0x4059),

    UNIVERSAL_DEVICE_SUCCESS(0x4300),
    UNIVERSAL_DEVICE_ERROR(0x4301),

    /**
     * Id 0, so a zero frame code field maps here.
     */
    NO(0x0000);

    /**
     * Masks to the low 16 bits and scans values() in order. 0xFFFF4001 yields BROADCAST_RESPONSE,
     * while an unlisted id such as 0x1234 throws IllegalArgumentException with a message ending in
     * 1234.
     */
    public static FrameCode get(int data) {
        final int id = data & 0xFFFF;
        for (FrameCode code : values()) {
            if (code.getId() == id) {
                return code;
            }
        }

        throw new IllegalArgumentException("Cannot process frame with id " + Integer.toHexString(id));
    }

    private final int id;

    FrameCode(int id) {
        this.id = id;
    }

    /**
     * The mask keeps results in 0–65535, matching the two-byte header field.
     */
    public int getId() {
        return id & 0xFFFF;
    }

    /**
     * Lowercase hex with no prefix or padding: 0x400a gives 400a, and NO gives 0.
     */
    public String getStringID() {
        return Integer.toHexString(id);
    }
}
