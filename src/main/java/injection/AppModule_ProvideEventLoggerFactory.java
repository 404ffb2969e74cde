/*
 * Provider for the NumberStore. Both get and provideEventLogger call AppModule.eventLogger, which
 * builds a new NumberStore on the module's application Context each time, so this provider keeps
 * no store of its own.
 */
package injection;

import dagger.internal.Provider;
import telrarex.NumberStore;

/**
 * Provides the number store.
 */
public final class AppModule_ProvideEventLoggerFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideEventLoggerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideEventLoggerFactory create(AppModule module) {
        return new AppModule_ProvideEventLoggerFactory(module);
    }

    public static NumberStore provideEventLogger(AppModule module) {
        return module.eventLogger();
    }

    @Override
    public NumberStore get() {
        return provideEventLogger(module);
    }
}
