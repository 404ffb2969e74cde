package cache;

import android.content.SharedPreferences;
import dagger.internal.Provider;
import prefs.PreferencesStore;

/**
 * Builds the caller-ID client's preference store (profile-cache and asset-cache state) on its preferences; a new one per get.
 */
public final class CacheStoreFactory implements Provider {
    private final Provider preferencesProvider;

    public CacheStoreFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static CacheStoreFactory create(Provider preferencesProvider) {
        return new CacheStoreFactory(preferencesProvider);
    }

    /**
     * Used by get and by callers that already hold the preferences.
     */
    public static PreferencesStore newInstance(SharedPreferences preferences) {
        return new PreferencesStore(preferences);
    }

    /**
     * Not scoped: each get builds a new PreferencesStore over the preferences. Wrap it to share
     * one instance.
     */
    @Override
    public PreferencesStore get() {
        return newInstance((SharedPreferences) preferencesProvider.get());
    }
}
