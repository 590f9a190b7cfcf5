/*
 * Error kinds, each with a message and a numeric code. The message-only constructor sets the code
 * to -1, so UNKNOWN reports -1 and BASE_STATION_ALREADY_INITIALIZED reports 1.
 */
package com.milelia.magicair.network.udp;

public enum ErrorType {

    BASE_STATION_ALREADY_INITIALIZED("Base Station already initialized", 1),
    UNKNOWN("Unknown Error");

    private final String message;
    private final int errorCode;

    ErrorType(String s) {
        this.message = s;
        this.errorCode = -1;
    }

    ErrorType(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
