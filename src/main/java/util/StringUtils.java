package util;

/**
 * Null-safe emptiness checks for strings.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and "", but false for whitespace such as " ".
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /** The same check as {@link #isNullOrEmpty}. */
    public static boolean isEmpty(String string) {
        return isNullOrEmpty(string);
    }
}
