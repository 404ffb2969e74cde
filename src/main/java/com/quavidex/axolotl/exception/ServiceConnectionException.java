package com.quavidex.axolotl.exception;

/**
 * Unable to connect to the service.
 */
public class ServiceConnectionException extends HiyaApiException {
    /**
     * The protected constructor limits creation to this package and subclasses. The message is
     * always null.
     */
    protected ServiceConnectionException() {
        super(null);
    }
}
