package token;

public interface SinkSpec {
    /**
     * Three strings about the user: phone number, obfuscated phones and language tag.
     */
    String getPhoneNumber();

    String getObfuscatedPhones();

    String getUserLanguageTag();
}
