package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats epoch milliseconds as the ISO-8601 UTC timestamps the APIs take.
 */
public final class TimeProvider {
    private TimeProvider() {
    }

    /** For example 1700000000000 gives "2023-11-14T22:13:20Z". */
    public static String toTimestamp(long timeMillis) {
        // Seconds precision. Milliseconds are cut off, not rounded, so 1700000000999 gives the
        // same text as the example.
        return format("yyyy-MM-dd'T'HH:mm:ss'Z'", timeMillis);
    }

    /**
     * Gives the same output as toTimestamp.
     */
    public static String formatTimestamp(long timeMillis) {
        return toTimestamp(timeMillis);
    }

    /** For example 1700000000123 gives "2023-11-14T22:13:20.123Z". */
    public static String formatTimeWithMillis(long timeMillis) {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeMillis);
    }

    private static String format(String pattern, long timeMillis) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // The 'Z' in the patterns is literal text, so the zone has to be UTC for it to be true.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis));
    }
}
