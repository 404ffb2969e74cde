/*
 * Each get goes through providePermissionChecker to AppModule.permissionChecker, which returns a
 * new DebugLogger, so two gets give two separate loggers. The static method lets callers that
 * already hold the module skip the provider.
 */
package injection;

import dagger.internal.Provider;
import diagnostics.DebugLogger;

/**
 * Provides the debug logger of the binder calls.
 */
public final class AppModule_ProvidePermissionCheckerFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvidePermissionCheckerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidePermissionCheckerFactory create(AppModule module) {
        return new AppModule_ProvidePermissionCheckerFactory(module);
    }

    public static DebugLogger providePermissionChecker(AppModule module) {
        return module.permissionChecker();
    }

    @Override
    public DebugLogger get() {
        return providePermissionChecker(module);
    }
}
