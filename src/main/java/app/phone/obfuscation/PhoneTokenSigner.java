/*
 * Produces salted SHA-256 tokens: 's', then the first four Base64 chars of the secret's own hash,
 * then the unpadded Base64 hash of the input followed by the secret. The four-char prefix is
 * computed once per signer and is the same in every token it makes.
 */
package app.phone.obfuscation;

import java.security.MessageDigest;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;

class PhoneTokenSigner implements ObfuscatedPhones.Encryptor {

    private static final CharMatcher padMatcher = CharMatcher.is('=');

    private static final Character prefixChar = 's';
    private final String secret;
    private final String digestPrefix;

    PhoneTokenSigner(String secret) {
        Preconditions.checkNotNull(secret);
        this.secret = secret;
        // SHA-256 gives 32 bytes, 44 Base64 chars with one '=', trimmed to 43, so substring(0, 4)
        // is always in range.
        digestPrefix = sha256Base64(secret).substring(0, 4);
    }


    private String sha256Base64(String input) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
            digest.update(input.getBytes("UTF-8"));
            return padMatcher.trimTrailingFrom(Base64Encoder.encodeToString(digest.digest(), false));
        } catch (Exception e) {
            // Any failure from digest lookup or UTF-8 encoding is rethrown unchecked.
            throw new RuntimeException("Failed to hash", e);
        }
    }

    @Override
    public String encrypt(String input) {
        Preconditions.checkNotNull(input);
        return prefixChar + digestPrefix + sha256Base64(input + this.secret);
    }
}
