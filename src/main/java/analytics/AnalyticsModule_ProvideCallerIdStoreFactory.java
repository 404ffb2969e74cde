/*
 * Dagger factory that on each get takes a database from the provider and has the module wrap it in
 * a new caller-ID store; the store is not cached here.
 */
package analytics;

import com.quavidex.client.database.db.HiyaRoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import storage.CallerIdDbOp;

/**
 * Provider of the store over the caller_ids table, built by AnalyticsModule on the database the given
 * provider hands out.
 */
public final class AnalyticsModule_ProvideCallerIdStoreFactory implements Factory<CallerIdDbOp> {
    private final AnalyticsModule module;
    private final Provider<HiyaRoomDb> dbProvider;

    public AnalyticsModule_ProvideCallerIdStoreFactory(AnalyticsModule module, Provider<HiyaRoomDb> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    public static AnalyticsModule_ProvideCallerIdStoreFactory create(AnalyticsModule module, Provider<HiyaRoomDb> dbProvider) {
        return new AnalyticsModule_ProvideCallerIdStoreFactory(module, dbProvider);
    }

    /**
     * Static so a component can build the store from an instance it already holds; checkNotNull
     * fails with a NullPointerException if the module returns null.
     */
    public static CallerIdDbOp provideCallerIdStore(AnalyticsModule module, HiyaRoomDb db) {
        return Preconditions.checkNotNull(module.callerIdStore(db));
    }

    @Override
    public CallerIdDbOp get() {
        return provideCallerIdStore(module, dbProvider.get());
    }
}
