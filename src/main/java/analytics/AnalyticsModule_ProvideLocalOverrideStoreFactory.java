/*
 * Dagger factory that on each get takes a database from the provider and has the module wrap it in
 * a new local-override store, so two gets give two store objects over whichever database the
 * provider returns.
 */
package analytics;

import com.quavidex.client.database.db.HiyaRoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dbop.LocalOverrideIdDbOp;

/**
 * Provider of the store over the local_override_ids table, built by AnalyticsModule on the database the given
 * provider hands out.
 */
public final class AnalyticsModule_ProvideLocalOverrideStoreFactory implements Factory<LocalOverrideIdDbOp> {
    private final AnalyticsModule module;
    private final Provider<HiyaRoomDb> dbProvider;

    public AnalyticsModule_ProvideLocalOverrideStoreFactory(AnalyticsModule module, Provider<HiyaRoomDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static AnalyticsModule_ProvideLocalOverrideStoreFactory create(AnalyticsModule module, Provider<HiyaRoomDb> dbProvider) {
        return new AnalyticsModule_ProvideLocalOverrideStoreFactory(module, dbProvider);
    }

    /**
     * Static entry for a component that already holds the database; a null from the module becomes
     * a NullPointerException through checkNotNull.
     */
    public static LocalOverrideIdDbOp provideLocalOverrideStore(AnalyticsModule module, HiyaRoomDb db) {
        return Preconditions.checkNotNull(module.localOverrideStore(db));
    }

    @Override
    public LocalOverrideIdDbOp get() {
        return provideLocalOverrideStore(module, dbProvider.get());
    }
}
