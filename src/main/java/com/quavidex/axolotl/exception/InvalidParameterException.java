/*
 * Checked API error for a bad argument; InvalidLatLngException extends it.
 */
package com.quavidex.axolotl.exception;

public class InvalidParameterException extends HiyaApiException {
    public InvalidParameterException(String message) {
        super(message);
    }
}
