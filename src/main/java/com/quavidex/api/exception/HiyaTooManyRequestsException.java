package com.quavidex.api.exception;

/**
 * A request was refused locally because too many requests were made; it has no response.
 */
public class HiyaTooManyRequestsException extends HiyaRetrofitException {

    public HiyaTooManyRequestsException(String url, String message) {
        // There is no response and no cause, because the request is refused before it is sent.
        super(message + " " + url, null, null);
    }
}
