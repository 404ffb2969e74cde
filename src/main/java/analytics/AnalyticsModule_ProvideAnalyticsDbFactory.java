/*
 * Dagger factory that asks the module for its caller-ID database on each get; because the module
 * caches the instance, every call yields the same database.
 */
package analytics;

import com.quavidex.client.database.db.HiyaRoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the caller-ID database from AnalyticsModule.
 */
public final class AnalyticsModule_ProvideAnalyticsDbFactory implements Factory<HiyaRoomDb> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideAnalyticsDbFactory(AnalyticsModule module) {
        this.module = module;
    }

    public static AnalyticsModule_ProvideAnalyticsDbFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideAnalyticsDbFactory(module);
    }

    public static HiyaRoomDb provideAnalyticsDb(AnalyticsModule module) {
        // checkNotNull turns a null from the module into a NullPointerException here.
        return Preconditions.checkNotNull(module.analyticsDb());
    }

    @Override
    public HiyaRoomDb get() {
        return provideAnalyticsDb(module);
    }
}
