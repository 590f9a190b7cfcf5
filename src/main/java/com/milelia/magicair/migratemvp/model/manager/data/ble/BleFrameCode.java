/*
 * Pairs each BLE frame type with the id sent in its request and the id expected in its response.
 * Either id maps back to its type by a linear scan over the constants.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble;

import java.util.UUID;

public enum BleFrameCode {
    DEVICE_STATE(0x01, 0x10),
    SETUP_PARAMS(0x02, 0x20),
    SETUP_TIME(0x03, 0x30),
    SETUP_PRESET(0x04, 0x40);
    private final int requestId;
    private final int responseId;
    /**
     * Generated randomly when the enum is initialised, so each constant's value differs from one
     * run of the process to the next.
     */
    private UUID uuid = UUID.randomUUID();

    BleFrameCode(int requestId, int bleResponse) {
        this.requestId = requestId;
        this.responseId = bleResponse;
    }

    public static BleFrameCode getByRequestId(int requestId) {
        for (BleFrameCode code : BleFrameCode.values()) {
            if (code.requestId == requestId) {
                return code;
            }
        }
        // When no constant matches, this throws; an id of 0x05 gives the message "Cannot process
        // frame with id 5".
        throw new IllegalArgumentException("Cannot process frame with id " + Integer.toHexString(requestId));
    }

    public static BleFrameCode getByResponseId(int responseId) {
        for (BleFrameCode code : BleFrameCode.values()) {
            if (code.responseId == responseId) {
                return code;
            }
        }
        throw new IllegalArgumentException("Cannot process frame with id " + Integer.toHexString(responseId));
    }

    public int getRequestId() {
        return requestId;
    }

    public int getResponseId() {
        return responseId;
    }

    public UUID getUuid() {
        return uuid;
    }
}
