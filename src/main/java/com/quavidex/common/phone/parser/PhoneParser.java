package com.quavidex.common.phone.parser;

import app.phone.CarrierId;
import app.phone.CountryCode;
import app.phone.RawPhoneNumber;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads phone numbers as they are written (national or international form, with or without
 * spaces, dashes and brackets) into E.164, on libphonenumber. A number that starts with '+' keeps
 * its own country; any other number is read in the countries it comes with, in order, and the
 * first country in which it is a valid number wins.
 */
public class PhoneParser {
    private final PhoneNumberUtil phoneNumberUtil;

    private PhoneParser(PhoneNumberUtil phoneNumberUtil) {
        this.phoneNumberUtil = phoneNumberUtil;
    }

    /**
     * Reads a SIM's own number in the SIM's country, then in the country its carrier's MCC and
     * MNC belong to.
     */
    public ParseResult parseSimInfo(SimInfo2 simInfo) throws Failure {
        // The SIM's own country is tried first. The carrier's country, if the table has one, comes
        // second.
        List<CountryCode> countries = new ArrayList<>();
        countries.add(simInfo.countryCode);
        addCarrierCountry(countries, simInfo.carrierId);
        return parse(simInfo.phoneNumber, countries);
    }

    /**
     * Reads a number in the countries its variants name (a CountryCode as given, a CarrierId
     * through its MCC and MNC), in variant order, then in defaultCountry.
     */
    public ParseResult parse(RawPhoneNumber rawPhone, CountryCode defaultCountry) throws Failure {
        List<CountryCode> countries = new ArrayList<>();
        // Variants of any other type are ignored.
        for (Object variant : rawPhone.variants) {
            if (variant instanceof CountryCode) {
                countries.add((CountryCode) variant);
            } else if (variant instanceof CarrierId) {
                addCarrierCountry(countries, (CarrierId) variant);
            }
        }
        // The default is tried last, so every hint outranks it.
        countries.add(defaultCountry);
        return parse(rawPhone.rawPhone, countries);
    }

    /**
     * Reads a number in the given countries, in order. Null codes and codes CountryCode refuses
     * (anything but two letters, "" included) are skipped, so a missing hint falls through to the
     * next one.
     */
    public ParseResult parse(String phone, String... countryCodes) throws Failure {
        List<CountryCode> countries = new ArrayList<>();
        for (String countryCode : countryCodes) {
            if (countryCode != null) {
                try {
                    countries.add(new CountryCode(countryCode));
                } catch (IllegalArgumentException notACountry) {
                    // skipped
                }
            }
        }
        return parse(phone, countries);
    }

    private static void addCarrierCountry(List<CountryCode> countries, CarrierId carrierId) {
        // A carrier missing from the table adds nothing, so only the other countries are tried.
        Optional country = CarrierCountryTable.findCountry(carrierId);
        if (country.isPresent()) {
            countries.add((CountryCode) country.get());
        }
    }

    /**
     * With no countries and no leading '+', regions stays empty and the loop never runs. The
     * Failure then has a null cause.
     */
    private ParseResult parse(String phone, List<CountryCode> countries) throws Failure {
        if (phone == null) {
            throw new Failure("No phone number", null);
        }
        // A country that comes twice (a hint equal to the default) is tried once.
        Set<String> regions = new LinkedHashSet<>();
        // Leading spaces are trimmed for this check only. With '+', every hint is dropped: " +44
        // ..." read with hint DE is tried in ZZ alone.
        if (phone.trim().startsWith("+")) {
            // "ZZ" is libphonenumber's unknown region: the number must carry its own country.
            regions.add("ZZ");
        } else {
            for (CountryCode country : countries) {
                regions.add(country.code);
            }
        }
        // Only the last parse error is kept. If every region parsed but none gave a valid number,
        // the Failure's cause is null.
        NumberParseException parseError = null;
        for (String region : regions) {
            try {
                Phonenumber.PhoneNumber number = phoneNumberUtil.parse(phone, region);
                // A number that parses but is invalid in this region goes on to the next region,
                // just as a parse error does. The region code returned is the number's own, which
                // can differ from the region it was read in.
                if (phoneNumberUtil.isValidNumber(number)) {
                    return new ParseResult(
                            new ParsedPhone(phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)),
                            phoneNumberUtil.getRegionCodeForNumber(number));
                }
            } catch (NumberParseException e) {
                parseError = e;
            }
        }
        throw new Failure("Not a valid phone number in " + regions + ": '" + phone + '\'', parseError);
    }

    /**
     * The one parser, on libphonenumber's shared metadata.
     */
    public static class Factory {
        /**
         * Built once when the class loads. PhoneNumberUtil.getInstance returns libphonenumber's
         * shared instance.
         */
        private static final PhoneParser INSTANCE = new PhoneParser(PhoneNumberUtil.getInstance());

        public static PhoneParser getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The same factory under the name some callers use.
     */
    public static class PhoneParserFactory extends Factory {
    }

    /**
     * A SIM's own number with the SIM's country and carrier.
     */
    public static final class SimInfo2 {
        final String phoneNumber;
        final CountryCode countryCode;
        final CarrierId carrierId;

        public SimInfo2(String phoneNumber, CountryCode countryCode, CarrierId carrierId) {
            // All three are required. A null throws NullPointerException here rather than at parse
            // time.
            this.phoneNumber = Preconditions.checkNotNull(phoneNumber);
            this.countryCode = Preconditions.checkNotNull(countryCode);
            this.carrierId = Preconditions.checkNotNull(carrierId);
        }
    }

    /**
     * A number read successfully, with the region libphonenumber assigns it: an ISO 3166-1
     * alpha-2 code such as "GB", or "001" for a non-geographic number.
     */
    public static final class ParseResult {
        public final ParsedPhone parsedPhone;
        public final String regionCode;

        ParseResult(ParsedPhone parsedPhone, String regionCode) {
            this.parsedPhone = parsedPhone;
            this.regionCode = regionCode;
        }
    }

    /**
     * A phone number in E.164, e.g. "+14155550101".
     */
    public static final class ParsedPhone {
        public final String number;

        ParsedPhone(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * The number is missing, is not a phone number, or is not valid in any country it was read in.
     */
    public static class Failure extends Exception {
        Failure(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
