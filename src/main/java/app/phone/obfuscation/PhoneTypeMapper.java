/*
 * Maps libphonenumber's number types to the app's PhoneNumberType, keeping the main categories and
 * folding UAN, pager, shared cost, voicemail and personal numbers into OTHER.
 */
package app.phone.obfuscation;

import app.phone2.PhoneNumberType;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

abstract public class PhoneTypeMapper {

    public static PhoneNumberType toNumberType(PhoneNumberUtil.PhoneNumberType type) {
        switch (type) {
            case VOIP:
                return PhoneNumberType.VOIP;
            case FIXED_LINE:
                return PhoneNumberType.FIXED;
            case MOBILE:
                return PhoneNumberType.MOBILE;
            case TOLL_FREE:
                return PhoneNumberType.TOLL_FREE;
            case PREMIUM_RATE:
                return PhoneNumberType.PREMIUM;
            case UAN:
            case PAGER:
            case SHARED_COST:
            case VOICEMAIL:
            case PERSONAL_NUMBER:
                return PhoneNumberType.OTHER;
            case FIXED_LINE_OR_MOBILE:
                return PhoneNumberType.FIXED_OR_MOBILE;
            case UNKNOWN:
                return PhoneNumberType.UNKNOWN;
        }
        // Reached only for constants the switch does not list; a null type throws
        // NullPointerException at the switch.
        return PhoneNumberType.UNKNOWN;
    }
}
