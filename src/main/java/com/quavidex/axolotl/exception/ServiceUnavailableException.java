/*
 * Checked API error that passes the caller's message unchanged to HiyaApiException.
 */
package com.quavidex.axolotl.exception;

/**
 * Service unavailable.
 */
public class ServiceUnavailableException extends HiyaApiException {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
