package app.callerid.manager;

/**
 * Log tag of the caller-ID manager: ProfileRepository's simple name.
 */
final class LogTag {
    private LogTag() {
    }

    static String get() {
        // The tag comes from the class, so renaming ProfileRepository changes it.
        return ProfileRepository.class.getSimpleName();
    }
}
