/*
 * Unchecked RuntimeException subclass with a no-argument and a message constructor, nothing more.
 */
package com.milelia.magicair.anlibLibrary.common;

public class IllegalThreadException extends RuntimeException {

    public IllegalThreadException() {
        super();
    }

    public IllegalThreadException(String detailMessage) {
        super(detailMessage);
    }
}
