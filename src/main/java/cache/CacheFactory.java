/*
 * A Dagger provider: create and the constructor only keep the preferences provider, and each get
 * asks that provider for SharedPreferences and passes them to newInstance, which wraps them in a
 * fresh Cache.
 */
package cache;

import android.content.SharedPreferences;
import com.quavidex.client.callerid.prefs.Cache;
import dagger.internal.Provider;

/**
 * Builds the caller-ID client's cache settings on its preferences; a new one per get.
 */
public final class CacheFactory implements Provider {
    private final Provider preferencesProvider;

    public CacheFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static CacheFactory create(Provider preferencesProvider) {
        return new CacheFactory(preferencesProvider);
    }

    public static Cache newInstance(SharedPreferences preferences) {
        return new Cache(preferences);
    }

    @Override
    public Cache get() {
        // The cast throws ClassCastException if the wrapped provider returns anything other than
        // SharedPreferences.
        return newInstance((SharedPreferences) preferencesProvider.get());
    }
}
