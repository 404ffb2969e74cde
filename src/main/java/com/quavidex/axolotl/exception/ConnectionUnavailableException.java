package com.quavidex.axolotl.exception;

/**
 * Unable to connect to the server(s).
 */
public class ConnectionUnavailableException extends HiyaApiException {
    /**
     * The message is passed through unchanged to the base class.
     */
    public ConnectionUnavailableException(String message) {
        super(message);
    }
}
