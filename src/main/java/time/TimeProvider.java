package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes times as the APIs read them.
 */
public final class TimeProvider {
    private TimeProvider() {
    }

    /** ISO 8601 in UTC, to the second: 1700000000000 gives "2023-11-14T22:13:20Z". */
    public static String formatTimestamp(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
