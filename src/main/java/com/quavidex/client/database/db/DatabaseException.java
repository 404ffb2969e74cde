package com.quavidex.client.database.db;

/**
 * A read or write of the local database failed.
 */
public class DatabaseException extends Exception {

    public DatabaseException(String message) {
        super(message);
    }

    /**
     * The underlying failure is kept as the cause, so it appears in the stack trace.
     */
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
