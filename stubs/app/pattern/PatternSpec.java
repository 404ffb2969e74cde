package app.pattern;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc;

/**
 * Stands for libphonenumber's Phonemetadata.PhoneNumberDesc under another name: getPattern() is
 * getNationalNumberPattern().
 */
public final class PatternSpec {
    private final PhoneNumberDesc desc;

    public PatternSpec(PhoneNumberDesc desc) {
        this.desc = desc;
    }

    public String getPattern() {
        return desc.getNationalNumberPattern();
    }
}
