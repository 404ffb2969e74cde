package phone;

import app.cache.PhoneWithMetaBuilder;

import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.axolotl.data.telrarex.ExtendedPhoneNumber;
import com.quavidex.common.phone.parser.PhoneParser;

import util.StringUtils;

/**
 * E.164 forms of the dialer's numbers (ExtendedPhoneNumber), each read in a country hint first
 * and a country code after it.
 */
public final class PhoneNumberFormatter {

    private PhoneNumberFormatter() {
    }

    /**
     * Null for a missing number, or one that is not valid in countryHint or countryCode.
     */
    public static PhoneWithMetaDTO toPhoneWithMeta(ExtendedPhoneNumber number, String countryCode, String countryHint) {
        // PhoneWithMetaBuilder.build takes the hint before the code, the reverse of this method's
        // parameter order.
        return number == null ? null : PhoneWithMetaBuilder.build(number.getPhoneNumber(), countryHint, countryCode);
    }

    /**
     * The number's own country hint, or defaultCountryCode when it has none.
     */
    public static String resolveCountryHint(ExtendedPhoneNumber number, String defaultCountryCode) {
        // An empty hint counts as missing, so "" also falls back to defaultCountryCode.
        return number == null || StringUtils.isNullOrEmpty(number.getCountryHint())
                ? defaultCountryCode
                : number.getCountryHint();
    }

    /**
     * The country the number belongs to (e.g. "GB" for "+442079460000"), read in its own hint,
     * then in countryCode; countryCode itself when the number is missing or not valid.
     */
    public static String parse(ExtendedPhoneNumber number, String countryCode) {
        if (number == null) {
            return countryCode;
        }
        // Only PhoneParser.Failure is caught; any other exception from the parser reaches the
        // caller.
        try {
            return PhoneParser.Factory.getInstance()
                    .parse(number.getPhoneNumber(), number.getCountryHint(), countryCode).regionCode;
        } catch (PhoneParser.Failure e) {
            return countryCode;
        }
    }

    /**
     * The number in E.164, read in its own hint, then in countryCode; null when the number is
     * missing or not valid.
     */
    public static String format(ExtendedPhoneNumber number, String countryCode) {
        // Passes the number's own hint, which may be null or empty, not resolveCountryHint's
        // fallback.
        PhoneWithMetaDTO phoneWithMeta = number == null ? null : toPhoneWithMeta(number, countryCode, number.getCountryHint());
        return phoneWithMeta == null ? null : phoneWithMeta.getPhone();
    }
}
