package com.quavidex.axolotl.exception;

/**
 * Invalid Lat/Lng parameters were passed in.
 */
public class InvalidLatLngException extends InvalidParameterException {
    /**
     * Uses a fixed message, because the class takes no constructor arguments.
     */
    public InvalidLatLngException() {
        super("Invalid Lat and Lng parameters were passed in.");
    }
}
