/*
 * Marker interface whose nested types tie each phone value class, or its empty base, to
 * PhoneVariants. This lets their instances be passed as variants to RawPhoneNumber.
 */
package app.phone;

public interface PhoneVariants {

    public abstract class CarrierIdVariant extends CarrierId implements PhoneVariants {
        protected CarrierIdVariant() {
            super((String) null, (String) null);
        }
    }

    public abstract class AlternateCarrierIdVariant extends CarrierId implements PhoneVariants {
        protected AlternateCarrierIdVariant() {
            super((String) null, (String) null);
        }
    }

    public abstract class CountryCodeVariantBase extends CountryCodeBase implements PhoneVariants {
    }

    public abstract class ParsedNumberVariant extends ParsedNumberBase implements PhoneVariants {
    }

    public abstract class PhoneNumberVariantBase extends PhoneNumberBase implements PhoneVariants {
    }

    public abstract class RawNumberVariantBase extends RawNumberBase implements PhoneVariants {
    }

    /**
     * Inherits CountryCode's validation and upper-casing. Because it is a separate class, it never
     * equals a plain CountryCode.
     */
    public final class CountryCodeVariant extends CountryCode implements PhoneVariants {
        public CountryCodeVariant(String str) {
            super(str);
        }
    }
}
