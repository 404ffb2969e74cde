package com.quavidex.axolotl.exception;

/**
 * Details are requested but not available.
 */
public class DetailsNotAvailableException extends HiyaApiException {
    /**
     * The message is passed through unchanged to the base class.
     */
    public DetailsNotAvailableException(String message) {
        super(message);
    }
}
