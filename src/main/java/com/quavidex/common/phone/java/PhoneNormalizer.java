package com.quavidex.common.phone.java;

import app.phone.CountryCode;
import app.phone.RawPhoneNumber;

import com.quavidex.common.phone.parser.PhoneParser;

/**
 * Turns a raw number into its E.164 form through a PhoneParser: the number is read in the
 * countries its variants name, then in the country passed to normalize.
 */
public class PhoneNormalizer {
    private final PhoneParser phoneParser;

    private PhoneNormalizer(PhoneParser phoneParser) {
        this.phoneParser = phoneParser;
    }

    /**
     * The only way to build one, because the constructor is private.
     */
    public static PhoneNormalizer createDefault(PhoneParser phoneParser) {
        return new PhoneNormalizer(phoneParser);
    }

    /**
     * Only the parsed number is kept, and the region code the parser found is dropped. A parser
     * Failure is rethrown wrapped, with the same message.
     */
    public Result normalize(RawPhoneNumber rawPhone, CountryCode countryCode) throws Failure {
        try {
            return new Result(phoneParser.parse(rawPhone, countryCode).parsedPhone);
        } catch (PhoneParser.Failure e) {
            throw new Failure(e);
        }
    }

    public static final class Result {
        public final PhoneParser.ParsedPhone normalizedPhone;

        Result(PhoneParser.ParsedPhone normalizedPhone) {
            this.normalizedPhone = normalizedPhone;
        }
    }

    /**
     * The number could not be normalized; the cause is the parser's Failure.
     */
    public static class Failure extends Exception {
        Failure(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }
}
