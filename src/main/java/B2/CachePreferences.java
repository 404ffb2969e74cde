package B2;

import prefs.PreferencesStore;

/**
 * Where the asset cache's age and size limits are read.
 */
public interface CachePreferences {
    /**
     * The limits are read from whatever this returns at the time of the call.
     */
    PreferencesStore.AssetSettings getSettings();
}
