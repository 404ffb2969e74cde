package com.quavidex.api.exception;

/**
 * A re-authentication was refused locally because too many were made; it has no response.
 */
public class HiyaExcessiveAuthRequestsException extends HiyaRetrofitException {

    public HiyaExcessiveAuthRequestsException(String url, String message) {
        // There is no response and no cause, because the refusal happens before any call.
        super(message + " " + url, null, null);
    }
}
