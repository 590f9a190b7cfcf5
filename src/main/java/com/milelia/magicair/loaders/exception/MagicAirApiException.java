/*
 * ApiException subtype whose constructors either pass their arguments straight to the parent or
 * rebuild a new exception from an existing ApiException.
 */
package com.milelia.magicair.loaders.exception;

import com.milelia.magicair.network.ApiException;

public class MagicAirApiException extends ApiException {

    public MagicAirApiException(String detailMessage) {
        super(detailMessage);
    }

    public MagicAirApiException(String title, Kind kind, int codeResponse) {
        super(title, kind, codeResponse);
    }

    public MagicAirApiException(String title, String url, Kind kind) {
        super(title, url, kind);
    }

    /**
     * Copies the source's title, message and kind, then its error and error description; the
     * message fills the second String argument, and this constructor passes no response code.
     */
    public MagicAirApiException(ApiException apiException) {
        super(apiException.getTitle(), apiException.getMessage(), apiException.getKind());
        setError(apiException.getError());
        setErrorDescription(apiException.getErrorDescription());
    }

    /**
     * Replaces the title with the given error string but keeps the source's kind and response
     * code, then copies error and error description.
     */
    public MagicAirApiException(String error, ApiException apiException) {
        super(error, apiException.getKind(), apiException.getCodeResponse());
        setError(apiException.getError());
        setErrorDescription(apiException.getErrorDescription());
    }
}
