package diagnostics;

import app.logging.SdkLog;

/**
 * The uploader's name for SdkLog, used as a Kotlin object: its static methods are SdkLog's.
 */
public final class InternalLog extends SdkLog {
    public static final InternalLog INSTANCE = new InternalLog();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private InternalLog() {
    }
}
