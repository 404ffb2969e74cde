/*
 * Pairs the raw phone text as entered with an ordered, immutable list of variants, and compares
 * numbers by both.
 */
package app.phone;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

public final class RawPhoneNumber implements Serializable {
    public final String rawPhone;
    public final ImmutableList variants;

    /**
     * rawPhone must be non-null and non-empty; a null gets its own message before the empty check
     * runs.
     */
    public RawPhoneNumber(String rawPhone, Collection variants2) {
        if (rawPhone == null) {
            throw new NullPointerException("rawPhone may not be null");
        }
        if (!rawPhone.isEmpty()) {
            this.rawPhone = rawPhone;
            // copyOf snapshots the collection, so later changes to the caller's collection don't
            // show here. Guava's copyOf rejects null elements with a NullPointerException.
            this.variants = ImmutableList.copyOf(variants2);
            return;
        }
        throw new IllegalArgumentException("rawPhone may not be empty");
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || RawPhoneNumber.class != that.getClass()) {
            return false;
        }
        RawPhoneNumber thatPhoneNumber = (RawPhoneNumber) that;
        // List equality is order-sensitive, so the same variants in a different order make two
        // numbers unequal.
        if (this.rawPhone.equals(thatPhoneNumber.rawPhone) && this.variants.equals(thatPhoneNumber.variants)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (this.rawPhone.hashCode() * 31) + this.variants.hashCode();
    }

    public String toString() {
        return "RawPhoneNumber('" + this.rawPhone + "', " + this.variants + ')';
    }

    public RawPhoneNumber(String rawPhone, PhoneVariants... variants2) {
        this(rawPhone, Arrays.asList(variants2));
    }
}
