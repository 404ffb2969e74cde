package app.logging;

/**
 * The name the cache and metrics code log under: its static methods are SdkLog's.
 */
public final class AppLog extends SdkLog {
    /**
     * Private, so the class serves only as a name and is never instantiated.
     */
    private AppLog() {
    }
}
