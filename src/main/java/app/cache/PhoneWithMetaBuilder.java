package app.cache;

import app.phone.obfuscation.Base64Encoder;

import com.google.common.base.CharMatcher;
import com.google.common.hash.Hashing;
import com.quavidex.api.data.dto.PhoneWithMetaDTO;
import com.quavidex.client.callerid.dao.EmptyHashingInputCallback;
import com.quavidex.client.callerid.dao.HashingInputCallback;
import com.quavidex.common.phone.parser.PhoneParser;

import java.nio.charset.StandardCharsets;

/**
 * Builds the phone sent to the API from a number as the user or the dialer has it: the number is
 * read in its country hint, then in the country code, into E.164; the raw number stays in the
 * metadata.
 */
public final class PhoneWithMetaBuilder {
    private static final CharMatcher plusMatcher = CharMatcher.is('+');
    private static final CharMatcher padMatcher = CharMatcher.is('=');

    private PhoneWithMetaBuilder() {
    }

    /**
     * Null when the number is missing or is not a valid number in either country.
     */
    public static PhoneWithMetaDTO build(String number, String countryHint, String countryCode) {
        return buildWithHashing(number, countryHint, new EmptyHashingInputCallback(), countryCode);
    }

    /**
     * As build, but the phone is hashed when the callback says the number's country needs it.
     */
    public static PhoneWithMetaDTO buildWithHashing(String number, String countryHint,
                                                    HashingInputCallback hashingInputCallback, String countryCode) {
        PhoneParser.ParseResult parseResult;
        try {
            // Only a parse failure gives null; any other exception reaches the caller.
            parseResult = PhoneParser.Factory.getInstance().parse(number, countryHint, countryCode);
        } catch (PhoneParser.Failure e) {
            return null;
        }
        String phone = parseResult.parsedPhone.number;
        // The decision uses the region of the parsed number, not the hint or the country code
        // passed in.
        if (hashingInputCallback.shouldHash(parseResult.regionCode)) {
            phone = hash(phone);
        }
        // The metadata keeps the raw number exactly as given, even when the phone itself is
        // hashed.
        return new PhoneWithMetaDTO(phone, new PhoneWithMetaDTO.PhoneMetadata(number));
    }

    /**
     * The phone buildWithHashing gives, or "" when it gives nothing.
     */
    public static String formatPhoneNumberWithHashing(String number, String countryHint,
                                                      HashingInputCallback hashingInputCallback, String countryCode) {
        PhoneWithMetaDTO phoneWithMeta = buildWithHashing(number, countryHint, hashingInputCallback, countryCode);
        // Callers cannot tell an unparsable number from a missing one; both give "".
        return phoneWithMeta == null ? "" : phoneWithMeta.getPhone();
    }

    /**
     * "$" and the SHA-256 of the E.164 digits ('+' removed, as the SIM number obfuscation does),
     * in Base64 without '=' padding: 44 characters.
     */
    private static String hash(String e164) {
        // "+14155550101" is hashed as "14155550101". The 32-byte digest is 44 Base64 characters
        // ending in one '='. Trimming leaves 43, and the "$" makes 44.
        byte[] digest = Hashing.sha256().hashString(plusMatcher.removeFrom(e164), StandardCharsets.UTF_8).asBytes();
        // Only trailing '=' characters are removed; the rest of the encoding is kept as it is.
        return "$" + padMatcher.trimTrailingFrom(Base64Encoder.encodeToString(digest, false));
    }
}
