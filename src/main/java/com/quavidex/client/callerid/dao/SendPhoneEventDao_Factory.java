/*
 * Dagger-style factory for SendPhoneEventDao. It holds a provider of IngestionApi and, on each
 * get, reads it and builds a new DAO with newInstance, which callers can also use directly.
 */
package com.quavidex.client.callerid.dao;

import com.quavidex.api.data.api.v2.IngestionApi;
import dagger.internal.Provider;

/**
 * Builds the DAO that sends phone events; a new one per get.
 */
public final class SendPhoneEventDao_Factory implements Provider {
    private final Provider ingestionApiProvider;

    public SendPhoneEventDao_Factory(Provider ingestionApiProvider) {
        this.ingestionApiProvider = ingestionApiProvider;
    }

    public static SendPhoneEventDao_Factory create(Provider ingestionApiProvider) {
        return new SendPhoneEventDao_Factory(ingestionApiProvider);
    }

    public static SendPhoneEventDao newInstance(IngestionApi ingestionApi) {
        return new SendPhoneEventDao(ingestionApi);
    }

    @Override
    public SendPhoneEventDao get() {
        // The raw provider is cast here, so a wrong binding shows up as a ClassCastException when
        // get is called.
        return newInstance((IngestionApi) ingestionApiProvider.get());
    }
}
