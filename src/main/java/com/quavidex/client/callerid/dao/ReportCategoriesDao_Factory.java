/*
 * Dagger-style factory for ReportCategoriesDao. It keeps a provider of PhonesApi and, on each get,
 * asks it for an API and builds a fresh DAO through newInstance.
 */
package com.quavidex.client.callerid.dao;

import com.quavidex.api.data.api.PhonesApi;
import dagger.internal.Provider;

/**
 * Builds the DAO of the report categories; a new one per get.
 */
public final class ReportCategoriesDao_Factory implements Provider {
    private final Provider phonesApiProvider;

    public ReportCategoriesDao_Factory(Provider phonesApiProvider) {
        this.phonesApiProvider = phonesApiProvider;
    }

    public static ReportCategoriesDao_Factory create(Provider phonesApiProvider) {
        return new ReportCategoriesDao_Factory(phonesApiProvider);
    }

    public static ReportCategoriesDao newInstance(PhonesApi phonesApi) {
        return new ReportCategoriesDao(phonesApi);
    }

    @Override
    public ReportCategoriesDao get() {
        // A provider that yields anything but a PhonesApi fails here with ClassCastException.
        return newInstance((PhonesApi) phonesApiProvider.get());
    }
}
