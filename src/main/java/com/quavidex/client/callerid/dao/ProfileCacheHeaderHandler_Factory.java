/*
 * Dagger-style factory that builds a new ProfileCacheHeaderHandler from the prefs Provider on each
 * get(). create() and newInstance() are static shortcuts for building the factory and the handler
 * directly.
 */
package com.quavidex.client.callerid.dao;

import prefs.ProfileCachePrefs;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class ProfileCacheHeaderHandler_Factory implements Factory {
    private final Provider prefsProvider;

    public ProfileCacheHeaderHandler_Factory(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static ProfileCacheHeaderHandler_Factory create(Provider prefsProvider) {
        return new ProfileCacheHeaderHandler_Factory(prefsProvider);
    }

    public static ProfileCacheHeaderHandler newInstance(ProfileCachePrefs profileCachePrefs) {
        return new ProfileCacheHeaderHandler(profileCachePrefs);
    }

    @Override
    public ProfileCacheHeaderHandler get() {
        // The cast is unchecked because the Provider type is raw.
        return newInstance((ProfileCachePrefs) this.prefsProvider.get());
    }
}
