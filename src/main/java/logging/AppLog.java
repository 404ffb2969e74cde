package logging;

import app.logging.SdkLog;

/**
 * The name the service and telrarex code log under: its static methods are SdkLog's.
 */
public final class AppLog extends SdkLog {
    /**
     * The private constructor means the class is used only through SdkLog's static methods.
     */
    private AppLog() {
    }
}
