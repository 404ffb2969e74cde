package com.quavidex.client.callerid.prefs;

import android.content.SharedPreferences;

/**
 * The version of the profile cache last downloaded; 0 until a download stores one.
 */
public class Cache {
    private final SharedPreferences preferences;

    public Cache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public long getVersion() {
        return preferences.getLong("profile_cache_version", 0L);
    }

    public void setVersion(long version) {
        // apply writes to disk asynchronously; getVersion sees the new value at once, but a crash
        // before the write may lose it.
        preferences.edit().putLong("profile_cache_version", version).apply();
    }
}
