/*
 * Holds a validated mobile country code and network code pair with value equality.
 */
package app.phone;

import java.io.Serializable;
import java.util.regex.Pattern;

public class CarrierId implements Serializable {
    private static final Pattern MCC_PATTERN = Pattern.compile("^[0-9]{3}$");
    private static final Pattern MNC_PATTERN = Pattern.compile("^[0-9]{2,3}$");
    public final String mcc;
    public final String mnc;

    /**
     * MCC must be exactly three digits and MNC two or three. MCC is checked first, so a bad MCC is
     * reported even when the MNC is also bad. MNC "01" and "001" stay distinct.
     */
    public CarrierId(String mcc, String mnc) {
        if (MCC_PATTERN.matcher(mcc).matches()) {
            this.mcc = mcc;
            if (MNC_PATTERN.matcher(mnc).matches()) {
                this.mnc = mnc;
                return;
            }
            throw new IllegalArgumentException("Invalid MNC: '" + mnc + '\'');
        }
        throw new IllegalArgumentException("Invalid MCC: '" + mcc + '\'');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a plain CarrierId with
        // the same codes.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CarrierId that = (CarrierId) other;
        if (this.mcc.equals(that.mcc) && this.mnc.equals(that.mnc)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (this.mcc.hashCode() * 31) + this.mnc.hashCode();
    }

    public String toString() {
        return "CarrierId(" + this.mcc + ',' + this.mnc + ')';
    }
}
