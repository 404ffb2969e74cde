/*
 * Dagger factory for the translation store: get first resolves the database through the provider,
 * then lets the module wrap it, building a new store each time.
 */
package analytics;

import com.quavidex.client.database.db.HiyaRoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import database.TranslationDbOp;

/**
 * Provider of the store over the translated_strings table, built by AnalyticsModule on the database the given
 * provider hands out.
 */
public final class AnalyticsModule_ProvideTranslationStoreFactory implements Factory<TranslationDbOp> {
    private final AnalyticsModule module;
    private final Provider<HiyaRoomDb> dbProvider;

    public AnalyticsModule_ProvideTranslationStoreFactory(AnalyticsModule module, Provider<HiyaRoomDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static AnalyticsModule_ProvideTranslationStoreFactory create(AnalyticsModule module, Provider<HiyaRoomDb> dbProvider) {
        return new AnalyticsModule_ProvideTranslationStoreFactory(module, dbProvider);
    }

    /**
     * A null from the module is rejected by checkNotNull with a NullPointerException rather than
     * injected.
     */
    public static TranslationDbOp provideTranslationStore(AnalyticsModule module, HiyaRoomDb db) {
        return Preconditions.checkNotNull(module.translationStore(db));
    }

    @Override
    public TranslationDbOp get() {
        // dbProvider.get runs on every call, so the database is resolved before the store is
        // built.
        return provideTranslationStore(module, dbProvider.get());
    }
}
