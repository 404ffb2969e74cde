/*
 * Dagger-style factory that builds a HashingCountriesDaoImpl from the v2 TelraRexApi supplied by
 * its provider.
 */
package com.quavidex.client.callerid.dao;

import com.quavidex.api.data.api.v2.TelraRexApi;
import dagger.internal.Provider;

/**
 * Builds the DAO of the countries whose numbers are sent hashed; a new one per get.
 */
public final class HashingCountriesDaoImpl_Factory implements Provider {
    private final Provider telraRexApiProvider;

    public HashingCountriesDaoImpl_Factory(Provider telraRexApiProvider) {
        this.telraRexApiProvider = telraRexApiProvider;
    }

    public static HashingCountriesDaoImpl_Factory create(Provider telraRexApiProvider) {
        return new HashingCountriesDaoImpl_Factory(telraRexApiProvider);
    }

    public static HashingCountriesDaoImpl newInstance(TelraRexApi telraRexApi) {
        return new HashingCountriesDaoImpl(telraRexApi);
    }

    @Override
    public HashingCountriesDaoImpl get() {
        // Each get returns a fresh DAO with a fresh, empty country cache, so every instance
        // fetches the list from the API on its first call until one fetch succeeds.
        return newInstance((TelraRexApi) telraRexApiProvider.get());
    }
}
