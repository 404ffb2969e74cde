package com.quavidex.client.callerid.dao;

import prefs.ProfileCachePrefs;

import di.DependencyProvider;

import dagger.internal.Factory;

/**
 * Dependency-injection factory; it builds a new handler on each get(), using whatever prefs
 * instance the provider supplies.
 */
public final class ProfileCacheHeaderHandler_Factory implements Factory {
    private final DependencyProvider prefsProvider;

    public ProfileCacheHeaderHandler_Factory(DependencyProvider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static ProfileCacheHeaderHandler_Factory create(DependencyProvider prefsProvider) {
        return new ProfileCacheHeaderHandler_Factory(prefsProvider);
    }

    public static ProfileCacheHeaderHandler newInstance(ProfileCachePrefs profileCachePrefs) {
        return new ProfileCacheHeaderHandler(profileCachePrefs);
    }

    @Override
    public ProfileCacheHeaderHandler get() {
        // The cast assumes the provider is bound to ProfileCachePrefs; a wrong binding fails here
        // with a ClassCastException.
        return newInstance((ProfileCachePrefs) this.prefsProvider.get());
    }
}
