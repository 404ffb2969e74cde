/*
 * Wraps a two-letter country code, validated and normalized to upper case.
 */
package app.phone;

import java.io.Serializable;
import java.util.Locale;
import java.util.regex.Pattern;

public class CountryCode implements Serializable {
    private static final Pattern ALPHA2_PATTERN = Pattern.compile("^[a-zA-Z]{2}$");
    public final String code;

    public CountryCode(String code) {
        if (ALPHA2_PATTERN.matcher(code).matches()) {
            // Uses the root locale for upper-casing.
            String upperCase = code.toUpperCase(Locale.ROOT);
            // ROOT keeps casing locale-independent, since a Turkish default would turn "i" into a
            // dotted capital. As a result "gb" and "GB" both store "GB" and compare equal.
            this.code = upperCase;
            return;
        }
        throw new IllegalArgumentException(String.format("Invalid ISO3166-1 alpha-2 country code: '%s'", code));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, so a CountryCodeVariant never equals a CountryCode.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return this.code.equals(((CountryCode) other).code);
    }

    public int hashCode() {
        return this.code.hashCode();
    }

    public String toString() {
        return "CountryCode(" + this.code + ')';
    }
}
