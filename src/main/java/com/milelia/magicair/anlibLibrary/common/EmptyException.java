/*
 * Unchecked exception with optional message; it adds no behavior to RuntimeException.
 */
package com.milelia.magicair.anlibLibrary.common;

public class EmptyException extends RuntimeException {

    public EmptyException() {
        super();
    }

    public EmptyException(String detailMessage) {
        super(detailMessage);
    }
}
