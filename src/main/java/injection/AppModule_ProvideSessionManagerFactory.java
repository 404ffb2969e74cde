/*
 * Adapts AppModule's sessionManager method to the Provider interface, so the object graph can get
 * a PerformanceTraceProvider through get or by calling the static provideSessionManager directly.
 */
package injection;

import dagger.internal.Provider;
import telrarex.PerformanceTraceProvider;

/**
 * Provides the performance tracer.
 */
public final class AppModule_ProvideSessionManagerFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideSessionManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideSessionManagerFactory create(AppModule module) {
        return new AppModule_ProvideSessionManagerFactory(module);
    }

    /**
     * Delegates on every call, so whether callers share one tracer depends only on what
     * sessionManager returns.
     */
    public static PerformanceTraceProvider provideSessionManager(AppModule module) {
        return module.sessionManager();
    }

    @Override
    public PerformanceTraceProvider get() {
        return provideSessionManager(module);
    }
}
