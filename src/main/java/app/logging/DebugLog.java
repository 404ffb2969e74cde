package app.logging;

/**
 * The caller-ID cache's name for SdkLog, used as a Kotlin object: its static methods are SdkLog's.
 */
public final class DebugLog extends SdkLog {
    /**
     * The single instance, which Kotlin callers reach as the object itself.
     */
    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }
}
