package com.quavidex.client.callerid.dao;

import app.cache.HeadersKt;

import okhttp3.Headers;

import prefs.PreferencesStore;

/**
 * Keeps how long downloaded assets stay fresh, as the last asset download's Cache-Control max-age
 * says; the asset cache drops files older than that.
 */
public class AssetCacheHandler {
    private final PreferencesStore preferences;

    public AssetCacheHandler(PreferencesStore preferences) {
        this.preferences = preferences;
    }

    public void handle(Headers headers) {
        long maxAgeMillis = HeadersKt.getTTLFromCacheHeaderInMillis(headers);
        // A header without a positive max-age leaves the stored value as it was, so zero never
        // replaces it.
        if (maxAgeMillis > 0) {
            preferences.getSettings().setMaxAgeMillis(maxAgeMillis);
        }
    }
}
