/*
 * Maps integer status codes to named device states.
 */
package com.milelia.magicair.data.device;

public enum DeviceStatus {
    
    UNKNOWN              (0),
    MANAGED_BY_APP       (1),
    MANAGED_BY_BOOTLOADER(2),
    WAIT_UPDATE          (3);
    
    /**
     * Scans all constants in order. A code with no match, such as 7, gives UNKNOWN, and so does 0.
     */
    public static DeviceStatus from(int code) {
        for(DeviceStatus status : DeviceStatus.values()) {
            if(status.getCode() == code)
                return status;
        }
        return UNKNOWN;
    }
    
    public final int mCode;
    
    DeviceStatus(int code) {
        mCode = code;
    }
    
    public int getCode() {
        return mCode;
    }
    
}
