package logging;

import app.logging.SdkLog;

/**
 * Stands for Crashlytics' internal logger (firebase-crashlytics), which no registry here serves:
 * one shared instance whose log line goes to SdkLog at debug level.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getLogger() {
        return INSTANCE;
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        SdkLog.debug("FirebaseCrashlytics", message);
    }
}
