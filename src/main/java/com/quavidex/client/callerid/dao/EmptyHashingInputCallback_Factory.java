package com.quavidex.client.callerid.dao;

import dagger.internal.Provider;

/**
 * Builds the hashing input callback that hashes for no country; a new one per get.
 */
public final class EmptyHashingInputCallback_Factory implements Provider {
    public static EmptyHashingInputCallback_Factory create() {
        return new EmptyHashingInputCallback_Factory();
    }

    public static EmptyHashingInputCallback newInstance() {
        return new EmptyHashingInputCallback();
    }

    @Override
    public EmptyHashingInputCallback get() {
        // With no dependencies, each get builds a fresh callback and has nothing to resolve.
        return newInstance();
    }
}
