/*
 * Supplies the HiyaHeadersProvider: get pulls one value from each of six providers, casts it, and
 * passes all six with the module to NetworkModule.requestHeaders, which builds a new
 * HiyaHeadersProvider on every call. The constructor, create and get take the providers in one
 * fixed order that must match the parameters of requestHeaders.
 */
package modules;

import android.content.Context;
import auth.CountryCodeProvider;
import dagger.internal.Provider;
import network.interceptors.HiyaHeadersProvider;
import prefs.EncryptedPrefs;
import token.IdProvider;
import token.ProductInfoProvider;
import token.SinkSpec;

/**
 * Provides the values of the headers sent with every API request.
 */
public final class NetworkModule_ProvideRequestHeadersFactory implements Provider {
    private final NetworkModule module;
    private final Provider contextProvider;
    private final Provider deviceInfoProvider;
    private final Provider osInfoProvider;
    private final Provider appInfoProvider;
    private final Provider countryCodeProviderProvider;
    private final Provider preferencesProvider;

    /**
     * The arguments are stored as given with no null checks; a null provider only fails later,
     * with a NullPointerException at the first get.
     */
    public NetworkModule_ProvideRequestHeadersFactory(NetworkModule module, Provider contextProvider, Provider deviceInfoProvider, Provider osInfoProvider, Provider appInfoProvider, Provider countryCodeProviderProvider, Provider preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.osInfoProvider = osInfoProvider;
        this.appInfoProvider = appInfoProvider;
        this.countryCodeProviderProvider = countryCodeProviderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static NetworkModule_ProvideRequestHeadersFactory create(NetworkModule module, Provider contextProvider, Provider deviceInfoProvider, Provider osInfoProvider, Provider appInfoProvider, Provider countryCodeProviderProvider, Provider preferencesProvider) {
        return new NetworkModule_ProvideRequestHeadersFactory(module, contextProvider, deviceInfoProvider, osInfoProvider, appInfoProvider, countryCodeProviderProvider, preferencesProvider);
    }

    /**
     * Static route for callers that already hold every dependency; it skips the providers and
     * forwards the arguments unchanged.
     */
    public static HiyaHeadersProvider provideRequestHeaders(NetworkModule module, Context context, SinkSpec deviceInfo, ProductInfoProvider osInfo, IdProvider appInfo, CountryCodeProvider countryCodeProvider, EncryptedPrefs preferences) {
        return module.requestHeaders(context, deviceInfo, osInfo, appInfo, countryCodeProvider, preferences);
    }

    @Override
    public HiyaHeadersProvider get() {
        // Each provider is asked once per get, in the order of the parameters; swapping two
        // providers of different types in create makes the matching cast throw ClassCastException
        // here rather than when the graph is wired.
        return provideRequestHeaders(module, (Context) contextProvider.get(), (SinkSpec) deviceInfoProvider.get(), (ProductInfoProvider) osInfoProvider.get(), (IdProvider) appInfoProvider.get(), (CountryCodeProvider) countryCodeProviderProvider.get(), (EncryptedPrefs) preferencesProvider.get());
    }
}
