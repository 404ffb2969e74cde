/*
 * Supplies a country ISO source: each get reads a Context from contextProvider and hands it to
 * NetworkModule.countryCodeSource, which wraps it in a new TelephonyCountryIsoSource, so two gets
 * never return the same object.
 */
package modules;

import android.content.Context;
import auth.CountryIsoSource;
import dagger.internal.Provider;

/**
 * Provides the SIM and network country source; a new one per get.
 */
public final class NetworkModule_ProvideCountryCodeSourceFactory implements Provider {
    private final NetworkModule module;
    private final Provider contextProvider;

    public NetworkModule_ProvideCountryCodeSourceFactory(NetworkModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideCountryCodeSourceFactory create(NetworkModule module, Provider contextProvider) {
        return new NetworkModule_ProvideCountryCodeSourceFactory(module, contextProvider);
    }

    /**
     * Static route for callers that already hold a module and a Context; it skips the providers
     * and forwards both unchanged.
     */
    public static CountryIsoSource provideCountryCodeSource(NetworkModule module, Context context) {
        return module.countryCodeSource(context);
    }

    @Override
    public CountryIsoSource get() {
        return provideCountryCodeSource(module, (Context) contextProvider.get());
    }
}
