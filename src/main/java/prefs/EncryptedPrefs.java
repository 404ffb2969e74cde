package prefs;

import android.content.SharedPreferences;

/**
 * The store of the access token the auth API issued, its expiry time, and the user's phone number,
 * in the shared preferences it is given.
 */
public class EncryptedPrefs {
    private static final String ACCESS_TOKEN = "access_token";
    private static final String EXP_TTL = "exp_ttl";
    private static final String PHONE_NUMBER = "phone_number";

    private final SharedPreferences preferences;

    public EncryptedPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored token, or null when there is none. */
    public String getAccessToken() {
        return preferences.getString(ACCESS_TOKEN, null);
    }

    /**
     * apply updates memory at once and writes to disk later; a null argument removes the key.
     */
    public void setAccessToken(String accessToken) {
        preferences.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    /** When the stored token expires, in wall-clock milliseconds; 0 when none is stored. */
    public Long getExpTtl() {
        return preferences.getLong(EXP_TTL, 0L);
    }

    public void setExpTtl(long expiresAtMillis) {
        preferences.edit().putLong(EXP_TTL, expiresAtMillis).apply();
    }

    /**
     * Both keys go in one edit, so the token and its expiry are removed together.
     */
    public void removeTokenAndTtl() {
        preferences.edit().remove(ACCESS_TOKEN).remove(EXP_TTL).apply();
    }

    /** Drops the stored token once its expiry time has passed, so that no expired token is sent. */
    public void refresh() {
        // A token stored without an expiry reads 0 here, so the first refresh drops it.
        if (preferences.contains(ACCESS_TOKEN) && System.currentTimeMillis() >= getExpTtl()) {
            removeTokenAndTtl();
        }
    }

    public String getPhoneNumber() {
        return preferences.getString(PHONE_NUMBER, null);
    }
}
