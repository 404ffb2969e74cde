package logging;

import app.logging.SdkLog;

/**
 * The name the binder logs under: its static methods are SdkLog's.
 */
public final class LibLog extends SdkLog {
    /**
     * The private constructor means the class is used only through SdkLog's static methods.
     */
    private LibLog() {
    }
}
