package prefs;

/**
 * Where the profile-cache limits the server sends are kept.
 */
public interface ProfileCachePrefs {
    /**
     * PreferencesStore returns a new view per call, over its one preferences.
     */
    PreferencesStore.CacheSettings cacheSettings();
}
