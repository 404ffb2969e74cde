/*
 * Lists phone number categories; id() gives each constant's lower-case name, for example TOLL_FREE
 * becomes toll_free.
 */
package app.phone2;

import java.util.Locale;

public enum PhoneNumberType {
    FIXED, MOBILE, FIXED_OR_MOBILE, PREMIUM, TOLL_FREE, VOIP, OTHER, UNKNOWN;

    public final String id() {
        var id = name().toLowerCase(Locale.ROOT);
        return id;
    }
}
