/*
 * Dagger factory that builds a new CountryCodeProvider on each get() from a country-ISO source
 * provider and a user-prefs provider. create wraps the two providers, and newInstance builds a
 * provider directly from concrete dependencies.
 */
package auth;

import dagger.internal.Factory;
import dagger.internal.Provider;
import prefs.UserInfoPrefs;

public final class CountryCodeResolverProvider implements Factory {
    private final Provider countryIsoDaoProvider;
    private final Provider userInfoPrefsProvider;

    public CountryCodeResolverProvider(Provider countryIsoDaoProvider, Provider userInfoPrefsProvider) {
        this.countryIsoDaoProvider = countryIsoDaoProvider;
        this.userInfoPrefsProvider = userInfoPrefsProvider;
    }

    public static CountryCodeResolverProvider create(Provider countryIsoDaoProvider, Provider userInfoPrefsProvider) {
        return new CountryCodeResolverProvider(countryIsoDaoProvider, userInfoPrefsProvider);
    }

    public static CountryCodeProvider newInstance(CountryIsoSource countryIsoDao, UserInfoPrefs userInfoSharedPreferences) {
        return new CountryCodeProvider(countryIsoDao, userInfoSharedPreferences);
    }

    @Override
    public CountryCodeProvider get() {
        // Each call pulls current values from both providers and builds a new instance, with
        // nothing cached here. The casts are needed because the providers are raw types.
        return newInstance((CountryIsoSource) this.countryIsoDaoProvider.get(), (UserInfoPrefs) this.userInfoPrefsProvider.get());
    }
}
