/*
 * Keeps the caller-ID client's settings in one SharedPreferences: the store itself only holds the
 * preferences, and the three inner classes read and write their keys through it. getCurrInitSpec,
 * cacheSettings and getSettings each return a new inner view, but every view reads the same
 * preferences, so a value written through one view is seen through any other. Each setter commits
 * with apply, which writes to disk in the background while the new value reads back at once in
 * this process.
 */
package prefs;

import android.content.SharedPreferences;

import app.settings.CacheDownloadSetting;

import B2.CachePreferences;

/**
 * The caller-ID client's stored settings: the spec it was last initialised with, the profile-cache
 * limits the server sends, and the asset-cache limits.
 */
public class PreferencesStore implements ProfileCachePrefs, CachePreferences {
    private final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A new view per call holds no state of its own, so keeping one across calls gives the same
     * values as asking again.
     */
    public InitSpec getCurrInitSpec() {
        return new InitSpec();
    }

    @Override
    public CacheSettings cacheSettings() {
        return new CacheSettings();
    }

    @Override
    public AssetSettings getSettings() {
        return new AssetSettings();
    }

    /** The caller-ID spec last applied; the flags start off, the tag empty, connect unset (-1). */
    public final class InitSpec {
        public String getLanguageTag() {
            return preferences.getString("language_tag", "");
        }

        public void setLanguageTag(String languageTag) {
            preferences.edit().putString("language_tag", languageTag).apply();
        }

        public boolean isCallerIdEnabled() {
            return preferences.getBoolean("caller_id_enabled", false);
        }

        public void setCallerIdEnabled(boolean enabled) {
            preferences.edit().putBoolean("caller_id_enabled", enabled).apply();
        }

        public boolean isCallerIdCacheEnabled() {
            return preferences.getBoolean("caller_id_cache_enabled", false);
        }

        public void setCallerIdCacheEnabled(boolean enabled) {
            preferences.edit().putBoolean("caller_id_cache_enabled", enabled).apply();
        }

        public boolean isSpamDetectionEnabled() {
            return preferences.getBoolean("spam_detection_enabled", false);
        }

        public void setSpamDetectionEnabled(boolean enabled) {
            preferences.edit().putBoolean("spam_detection_enabled", enabled).apply();
        }

        /**
         * The -1 default marks that no value has been stored; callers get it back until
         * setHiyaConnectEnabled writes one.
         */
        public int getHiyaConnectEnabled() {
            return preferences.getInt("connect_enabled", -1);
        }

        public void setHiyaConnectEnabled(int enabled) {
            preferences.edit().putInt("connect_enabled", enabled).apply();
        }

        /** Null until a setting is stored. */
        public CacheDownloadSetting getCacheDownloadSetting() {
            // The contains check comes first because getBoolean alone returns false for a missing
            // key, which would look the same as a stored disabled setting.
            if (!preferences.contains("cache_download_enabled")) {
                return null;
            }
            // A stored network name that is not a NetworkType constant makes valueOf throw
            // IllegalArgumentException; if only the enabled flag is present, the network reads as
            // ANY.
            return new CacheDownloadSetting(preferences.getBoolean("cache_download_enabled", false),
                    CacheDownloadSetting.NetworkType.valueOf(preferences.getString("cache_download_network", "ANY")));
        }

        public void setCacheDownloadSetting(CacheDownloadSetting setting) {
            // Both keys go in one edit, so they are applied together and a later read never pairs
            // the flag of one setting with the network of another; a null setting throws
            // NullPointerException.
            preferences.edit().putBoolean("cache_download_enabled", setting.isEnabled())
                    .putString("cache_download_network", setting.getNetworkType().name()).apply();
        }

        public long getCacheVersion() {
            return preferences.getLong("cache_version", -1L);
        }

        public void setCacheVersion(long version) {
            preferences.edit().putLong("cache_version", version).apply();
        }
    }

    /** The profile-cache limits the server last sent: how many numbers, how often (ms). */
    public final class CacheSettings {
        public int getCacheNumberCount() {
            return preferences.getInt("cache_number_count", 0);
        }

        public void setCacheNumberCount(int count) {
            preferences.edit().putInt("cache_number_count", count).apply();
        }

        public long getCacheRequestFrequency() {
            return preferences.getLong("cache_request_frequency", 0L);
        }

        public void setCacheRequestFrequency(long frequencyMillis) {
            preferences.edit().putLong("cache_request_frequency", frequencyMillis).apply();
        }
    }

    /**
     * How long and how many background and image files the asset cache keeps; the age is the one
     * the server last sent for assets, 7 days until it sent one.
     */
    public final class AssetSettings {
        public long getBgMaxAgeMillis() {
            // The default is 7 × 24 × 3600 × 1000 = 604,800,000 ms, that is 7 days.
            return preferences.getLong("asset_max_age", 7L * 24 * 3600 * 1000);
        }

        public long getImageMaxAgeMillis() {
            // Images share the background age: both read the single asset_max_age key, so
            // setMaxAgeMillis changes both at once.
            return getBgMaxAgeMillis();
        }

        public void setMaxAgeMillis(long maxAgeMillis) {
            preferences.edit().putLong("asset_max_age", maxAgeMillis).apply();
        }

        public int getBgMaxFileCount() {
            return preferences.getInt("asset_bg_max_files", 50);
        }

        public int getImageMaxFileCount() {
            return preferences.getInt("asset_image_max_files", 200);
        }
    }
}
