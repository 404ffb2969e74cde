package app.device;

/**
 * Stands for Crashlytics' static session data (firebase-crashlytics), which no registry here
 * serves: only the operating-system part that OsDataValue implements.
 */
abstract class SessionData {
    abstract static class OsInfo {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
