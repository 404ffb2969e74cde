package prefs;

import android.content.SharedPreferences;

/**
 * The last country code and country hint resolved for the user, kept in the user-info preferences.
 * Both read as "" until first stored.
 */
public class UserInfoPrefs {
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_COUNTRY_HINT = "country_hint";

    private final SharedPreferences preferences;

    public UserInfoPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getCountryCode() {
        return preferences.getString(KEY_COUNTRY_CODE, "");
    }

    /**
     * apply updates the in-memory value at once; a null argument removes the key, so it reads ""
     * again.
     */
    public void setCountryCode(String countryCode) {
        preferences.edit().putString(KEY_COUNTRY_CODE, countryCode).apply();
    }

    public String getCountryHint() {
        return preferences.getString(KEY_COUNTRY_HINT, "");
    }

    public void setCountryHint(String countryHint) {
        preferences.edit().putString(KEY_COUNTRY_HINT, countryHint).apply();
    }
}
