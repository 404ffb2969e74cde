package com.quavidex.axolotl.exception;

/**
 * Base class for API exceptions.
 */
public abstract class HiyaApiException extends Exception {

    /**
     * This is checked, so callers must catch or declare it. Every API exception here extends this
     * class.
     */
    public HiyaApiException(String message) {
        super(message);
    }
}
