package diagnostics;

import app.logging.SdkLog;

/**
 * Reports non-fatal errors: each goes to the error log with its message.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, String message) {
        // The tag is always ErrorReporter, and the error and message are passed on unchanged.
        SdkLog.errorInternal("ErrorReporter", error, message);
    }
}
