package locale;

import java.util.Locale;

/**
 * The locale the device currently runs in.
 */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale getCurrentLocale() {
        // The locale is read on every call, so a locale change is seen by the next caller.
        return Locale.getDefault();
    }
}
