package util;

/**
 * The API version of this library, the number the binder's getLibraryVersion reports.
 */
public final class ApiVersion {

    /**
     * Changing this changes the number that getLibraryVersion reports.
     */
    public static final int VERSION = 30705;

    private ApiVersion() {
    }

    public static String getVersion() {
        // Decimal text, for example "30705".
        return String.valueOf(VERSION);
    }
}
