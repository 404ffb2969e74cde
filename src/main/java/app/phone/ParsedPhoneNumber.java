/*
 * Holds a phone number split into a numeric country calling code and a national part, both checked
 * on construction. The number prints as E.164 or as "code/national".
 */
package app.phone;

import java.io.Serializable;

public final class ParsedPhoneNumber implements Serializable {
    public final short countryCode;
    public final String nationalPart;

    /**
     * Accepts codes 1 to 1000 inclusive and a national part of 1 to 30 characters that does not
     * start with "$". The checks run code first, then empty, then length, then prefix, each with
     * its own message.
     */
    public ParsedPhoneNumber(short ccc, String nationalPart) {
        if (1 <= ccc && ccc < 1001) {
            if (!nationalPart.isEmpty()) {
                if (nationalPart.length() <= 30) {
                    if (!nationalPart.startsWith("$")) {
                        this.countryCode = ccc;
                        this.nationalPart = nationalPart;
                        return;
                    }
                    throw new IllegalArgumentException("ParsedPhoneNumber does not accept hash in nationalPart");
                }
                throw new IllegalArgumentException("National Part too long");
            }
            throw new IllegalArgumentException("National Part can not be empty");
        }
        throw new IllegalArgumentException("Invalid CCC: " + ((int) ccc));
    }

    public final String toE164() {
        // For example, code 44 and national "2071234567" give "+442071234567".
        return "+" + ((int) this.countryCode) + this.nationalPart;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || ParsedPhoneNumber.class != that.getClass()) {
            return false;
        }
        ParsedPhoneNumber thatPhoneNumber = (ParsedPhoneNumber) that;
        if (this.countryCode == thatPhoneNumber.countryCode && this.nationalPart.equals(thatPhoneNumber.nationalPart)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (this.countryCode * 31) + this.nationalPart.hashCode();
    }

    public final String toString() {
        // This is the "code/national" shape that PhoneNumber's constructor validates, for example
        // "44/2071234567".
        return ((int) this.countryCode) + "/" + this.nationalPart;
    }
}
