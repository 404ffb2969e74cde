/*
 * Thin static wrappers that forward each call unchanged to SdkLog so callers can log under short
 * names; Logger holds no state and cannot be instantiated.
 */
package logging;

import app.logging.SdkLog;

/**
 * Kotlin-style short names over SdkLog: d logs at debug, e at error, log at info.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message, Object... args) {
        SdkLog.debug(tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        SdkLog.error(tag, message, args);
    }

    /**
     * The two throwable overloads differ only in argument order, and both reach errorInternal with
     * the tag first and the throwable second.
     */
    public static void e(String tag, Throwable throwable, String message, Object... args) {
        SdkLog.errorInternal(tag, throwable, message, args);
    }

    public static void e(Throwable throwable, String tag, String message, Object... args) {
        SdkLog.errorInternal(tag, throwable, message, args);
    }

    public static void errorWithThrowable(String tag, Throwable throwable) {
        SdkLog.errorWithThrowable(tag, throwable);
    }

    public static void log(String tag, String message) {
        SdkLog.info(tag, message);
    }
}
