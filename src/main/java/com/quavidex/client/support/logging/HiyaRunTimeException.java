package com.quavidex.client.support.logging;

/**
 * Stands in for an error that was logged without a throwable, so a stack is still reported.
 */
public class HiyaRunTimeException extends RuntimeException {

    /**
     * Takes a message only, so the exception never has a cause.
     */
    public HiyaRunTimeException(String message) {
        super(message);
    }
}
