package com.quavidex.axolotl.exception;

/**
 * API should not be accessed from the main thread.
 */
public class MainThreadException extends HiyaApiException {
    /**
     * The protected constructor limits creation to this package and subclasses. The message is
     * always null.
     */
    protected MainThreadException() {
        super(null);
    }
}
