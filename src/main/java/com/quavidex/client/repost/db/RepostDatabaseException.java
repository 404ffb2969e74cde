package com.quavidex.client.repost.db;

/**
 * A read or write of the stored-request database failed.
 */
public class RepostDatabaseException extends Exception {

    /**
     * Keeps the underlying failure as the cause, so its stack trace is reported too.
     */
    public RepostDatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
