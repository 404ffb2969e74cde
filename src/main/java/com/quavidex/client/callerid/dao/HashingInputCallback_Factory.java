/*
 * Dagger-style factory for HashingInputCallback: create wraps a provider of the hashing-countries
 * DAO, and each get asks that provider for a DAO and passes it to newInstance, which callers can
 * also use directly.
 */
package com.quavidex.client.callerid.dao;

import dagger.internal.Provider;

/**
 * Builds the hashing input callback on the hashing-countries DAO; a new one per get.
 */
public final class HashingInputCallback_Factory implements Provider {
    private final Provider hashingCountriesDaoProvider;

    public HashingInputCallback_Factory(Provider hashingCountriesDaoProvider) {
        this.hashingCountriesDaoProvider = hashingCountriesDaoProvider;
    }

    public static HashingInputCallback_Factory create(Provider hashingCountriesDaoProvider) {
        return new HashingInputCallback_Factory(hashingCountriesDaoProvider);
    }

    public static HashingInputCallback newInstance(HashingCountriesDao hashingCountriesDao) {
        return new HashingInputCallback(hashingCountriesDao);
    }

    @Override
    public HashingInputCallback get() {
        // The cast fails with ClassCastException if the wrapped provider yields anything but a
        // HashingCountriesDao, and no instance is kept between calls.
        return newInstance((HashingCountriesDao) hashingCountriesDaoProvider.get());
    }
}
