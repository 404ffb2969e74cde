package app.logging;

/**
 * The caller-ID manager's name for SdkLog, used as a Kotlin object: its static methods are SdkLog's.
 */
public final class AppLogger extends SdkLog {
    /**
     * The single instance, which Kotlin callers reach as the object itself.
     */
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }
}
