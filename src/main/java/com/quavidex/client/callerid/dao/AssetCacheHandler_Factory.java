/*
 * Dagger-style factory that resolves the preferences store from its provider on each get and wraps
 * it in a new AssetCacheHandler.
 */
package com.quavidex.client.callerid.dao;

import dagger.internal.Provider;
import prefs.PreferencesStore;

/**
 * Builds the asset cache handler; a new one per get.
 */
public final class AssetCacheHandler_Factory implements Provider {
    private final Provider preferencesProvider;

    public AssetCacheHandler_Factory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static AssetCacheHandler_Factory create(Provider preferencesProvider) {
        return new AssetCacheHandler_Factory(preferencesProvider);
    }

    public static AssetCacheHandler newInstance(PreferencesStore preferences) {
        return new AssetCacheHandler(preferences);
    }

    @Override
    public AssetCacheHandler get() {
        // The raw Provider's value is cast to PreferencesStore, so a mistyped provider fails with
        // ClassCastException only when get runs, not at construction.
        return newInstance((PreferencesStore) preferencesProvider.get());
    }
}
