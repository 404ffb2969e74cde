package com.quavidex.axolotl.exception;

/**
 * Thrown when a feature is not available.
 */
public class FeatureUnavailableException extends HiyaApiException {
    /**
     * A fixed prefix comes before the caller's message, with no space or separator after
     * "Acmetel".
     */
    public FeatureUnavailableException(String message) {
        super("Feature is not available. " +
                "Please contact Acmetel " + message);
    }
}
