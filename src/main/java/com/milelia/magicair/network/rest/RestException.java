package com.milelia.magicair.network.rest;

import com.milelia.magicair.network.ApiException;

public class RestException extends ApiException {

    public RestException(String message) {
        super(message);
    }

    public RestException(String detailMessage, Kind kind, int code) {
        super(detailMessage, kind, code);
    }

    public RestException(Throwable throwable) {
        super(throwable);
    }
}
