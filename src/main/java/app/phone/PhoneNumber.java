/*
 * Wraps a phone string of the form "code/rest", where code is one to three digits and rest is one
 * to fifty characters. It is validated on construction and compared by its raw text. isHashed
 * inspects the part after the slash.
 */
package app.phone;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.regex.Pattern;

public final class PhoneNumber implements Serializable {
    private static final Pattern PHONE_PATTERN = Pattern.compile("^[0-9]{1,3}/.{1,50}$");

    public final String raw;

    // Hashed numbers start with "$" right after the separator, "$r" excepted
    public final boolean isHashed() {
        String raw = this.raw;
        int separator = raw.indexOf('/');
        if (separator >= 0) {
            // Takes up to two characters after the slash. "1/$ab" gives "$a" and counts as hashed;
            // "1/$r9" gives "$r" and does not; "1/5551" gives "55" and does not.
            String prefix = raw.substring(separator + 1, Math.min(separator + 3, raw.length()));
            if (!prefix.startsWith("$") || prefix.equals("$r")) {
                return false;
            }
            return true;
        }
        throw new IllegalArgumentException("Separator not found.");
    }

    private static String validate(String phone) {
        Preconditions.checkNotNull(phone);
        if (PHONE_PATTERN.matcher(phone).matches()) {
            return phone;
        }
        throw new IllegalArgumentException("Invalid phone: '" + phone + '\'');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PhoneNumber.class != other.getClass()) {
            return false;
        }
        return this.raw.equals(((PhoneNumber) other).raw);
    }

    public int hashCode() {
        return this.raw.hashCode();
    }

    public String toString() {
        return this.raw;
    }

    public PhoneNumber(String phone) {
        String validate = validate(phone);
        this.raw = validate;
    }

    public PhoneNumber(ParsedPhoneNumber phone) {
        // Converts through ParsedPhoneNumber.toString, so code 44 with national "2071234567"
        // becomes "44/2071234567".
        this(phone.toString());
    }
}
