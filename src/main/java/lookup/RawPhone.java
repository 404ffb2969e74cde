package lookup;

import java.util.Objects;

/**
 * A phone number as given, with its country hint. Used as the key of lookups, so two keys with the
 * same number and hint are equal.
 */
public final class RawPhone {

    private final String number;
    private final String countryHint;

    public RawPhone(String number, String countryHint) {
        this.number = number;
        this.countryHint = countryHint;
    }

    public final String getNumber() {
        return number;
    }

    public final String getCountryHint() {
        return countryHint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawPhone)) {
            return false;
        }
        RawPhone that = (RawPhone) other;
        // A null number or hint is equal only to another null, because Objects.equals is used.
        return Objects.equals(number, that.number) && Objects.equals(countryHint, that.countryHint);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields as equals, so equal keys land in the same
        // hash bucket.
        return Objects.hash(number, countryHint);
    }

    @Override
    public String toString() {
        // The number is printed as given, so a logged key carries the full number.
        return "RawPhone(number=" + number + ", countryHint=" + countryHint + ")";
    }
}
