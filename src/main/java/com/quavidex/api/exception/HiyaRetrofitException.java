package com.quavidex.api.exception;

import java.io.IOException;

import retrofit2.Response;

/**
 * A failed API call. It carries the HTTP response when the server answered, or none when the call
 * did not reach it.
 */
public class HiyaRetrofitException extends IOException {

    /**
     * This is null when no answer came, so check it before reading a status code.
     */
    private final Response<?> response;

    public HiyaRetrofitException(String message, Response<?> response, Throwable cause) {
        super(message, cause);
        this.response = response;
    }

    /**
     * The failure of a call made while the device is offline; it has no response.
     */
    public static HiyaRetrofitException offlineError(IOException exception) {
        // The IOException is kept as the cause, so its details stay in the stack trace.
        return new HiyaRetrofitException("No network connection", null, exception);
    }

    public Response<?> getResponse() {
        return response;
    }
}
