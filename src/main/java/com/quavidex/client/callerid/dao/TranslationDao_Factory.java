/*
 * Dagger-style factory for TranslationDao, built from a TranslationDbOp provider and a
 * RequestMapper provider. get resolves both on every call and passes them to newInstance, so each
 * call gives a new DAO.
 */
package com.quavidex.client.callerid.dao;

import dagger.internal.Provider;
import database.TranslationDbOp;
import mapper.RequestMapper;

/**
 * Builds the DAO of display-text translations; a new one per get.
 */
public final class TranslationDao_Factory implements Provider {
    private final Provider dbOpProvider;
    private final Provider callerIdMapperProvider;

    /**
     * Keep dbOp first and the mapper second. The raw providers give no compile-time check, so
     * swapping them only shows up as a ClassCastException in get.
     */
    public TranslationDao_Factory(Provider dbOpProvider, Provider callerIdMapperProvider) {
        this.dbOpProvider = dbOpProvider;
        this.callerIdMapperProvider = callerIdMapperProvider;
    }

    public static TranslationDao_Factory create(Provider dbOpProvider, Provider callerIdMapperProvider) {
        return new TranslationDao_Factory(dbOpProvider, callerIdMapperProvider);
    }

    public static TranslationDao newInstance(TranslationDbOp dbOp, RequestMapper callerIdMapper) {
        return new TranslationDao(dbOp, callerIdMapper);
    }

    @Override
    public TranslationDao get() {
        return newInstance((TranslationDbOp) dbOpProvider.get(), (RequestMapper) callerIdMapperProvider.get());
    }
}
