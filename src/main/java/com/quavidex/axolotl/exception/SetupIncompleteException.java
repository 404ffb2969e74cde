/*
 * Checked API error for incomplete setup, passing the message through unchanged.
 */
package com.quavidex.axolotl.exception;

/**
 * Setup-related exception.
 */
public class SetupIncompleteException extends HiyaApiException {

    public SetupIncompleteException(String message) {
        super(message);
    }
}
