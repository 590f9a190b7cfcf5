/*
 * Unchecked exception taking an optional message and adding nothing to RuntimeException itself.
 */
package com.milelia.magicair.anlibLibrary.common;

public class IllegalApiException extends RuntimeException {

    public IllegalApiException() {
        super();
    }

    public IllegalApiException(String detailMessage) {
        super(detailMessage);
    }

}
