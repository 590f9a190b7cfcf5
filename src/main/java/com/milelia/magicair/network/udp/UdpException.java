/*
 * Exception type for the UDP layer. Each constructor passes its arguments straight to
 * ApiException, so message, cause, kind and code behave as they do there.
 */
package com.milelia.magicair.network.udp;

import com.milelia.magicair.network.ApiException;

public class UdpException extends ApiException {

    public UdpException(String message) {
        super(message);
    }

    public UdpException(String detailMessage, Kind kind, int code) {
        super(detailMessage, kind, code);
    }

    public UdpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UdpException(Throwable throwable) {
        super(throwable);
    }
}
