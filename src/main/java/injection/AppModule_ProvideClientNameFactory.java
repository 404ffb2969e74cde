/*
 * Provider for the TracerFactory built by AppModule.clientName. Both get and the static
 * provideClientName delegate to the module, so every call yields a new NoOpTracerFactory and
 * nothing is cached here.
 */
package injection;

import callerid.metrics.TracerFactory;
import dagger.internal.Provider;

/**
 * Provides the tracer factory of the token requests.
 */
public final class AppModule_ProvideClientNameFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvideClientNameFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvideClientNameFactory create(AppModule module) {
        return new AppModule_ProvideClientNameFactory(module);
    }

    public static TracerFactory provideClientName(AppModule module) {
        return module.clientName();
    }

    @Override
    public TracerFactory get() {
        return provideClientName(module);
    }
}
