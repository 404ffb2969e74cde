package com.quavidex.axolotl.exception;

/**
 * Signals an error that is the result of user permissions.
 */
public class UserPermissionException extends HiyaApiException {
    /**
     * The message is passed through unchanged to the base class.
     */
    public UserPermissionException(String message) {
        super(message);
    }
}
