/*
 * Supplies an OfflineInterceptor: each get takes a Context from contextProvider and calls
 * NetworkModule.debugInterceptor, which builds a new interceptor on that Context, so two gets give
 * two separate interceptors.
 */
package modules;

import android.content.Context;
import dagger.internal.Provider;
import network.interceptors.OfflineInterceptor;

/**
 * Provides the interceptor that fails calls fast while the device is offline.
 */
public final class NetworkModule_ProvideDebugInterceptorFactory implements Provider {
    private final NetworkModule module;
    private final Provider contextProvider;

    public NetworkModule_ProvideDebugInterceptorFactory(NetworkModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideDebugInterceptorFactory create(NetworkModule module, Provider contextProvider) {
        return new NetworkModule_ProvideDebugInterceptorFactory(module, contextProvider);
    }

    public static OfflineInterceptor provideDebugInterceptor(NetworkModule module, Context context) {
        return module.debugInterceptor(context);
    }

    @Override
    public OfflineInterceptor get() {
        // The cast fails with ClassCastException if contextProvider was wired to a provider of
        // another type than Context.
        return provideDebugInterceptor(module, (Context) contextProvider.get());
    }
}
