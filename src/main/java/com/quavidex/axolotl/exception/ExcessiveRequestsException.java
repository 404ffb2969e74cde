/*
 * Checked API error for too many requests; a fixed retry hint is placed before the caller's
 * message.
 */
package com.quavidex.axolotl.exception;

public class ExcessiveRequestsException extends HiyaApiException {
    public ExcessiveRequestsException(String message) {
        super("Too many requests at this time; try again later.  " + message);
    }
}
