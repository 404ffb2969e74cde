package auth;

import factory.DependencyFactory;
import inject.DependencyProvider;
import prefs.UserInfoPrefs;

/**
 * Builds a new CountryCodeProvider on every get. Both dependencies are pulled from their providers
 * at that moment.
 */
public final class CountryCodeResolverProvider implements DependencyFactory {
    private final DependencyProvider countryIsoDaoProvider;
    private final DependencyProvider userInfoPrefsProvider;

    public CountryCodeResolverProvider(DependencyProvider countryIsoDaoProvider, DependencyProvider userInfoPrefsProvider) {
        this.countryIsoDaoProvider = countryIsoDaoProvider;
        this.userInfoPrefsProvider = userInfoPrefsProvider;
    }

    public static CountryCodeResolverProvider create(DependencyProvider countryIsoDaoProvider, DependencyProvider userInfoPrefsProvider) {
        return new CountryCodeResolverProvider(countryIsoDaoProvider, userInfoPrefsProvider);
    }

    public static CountryCodeProvider newInstance(CountryIsoSource countryIsoDao, UserInfoPrefs userInfoSharedPreferences) {
        return new CountryCodeProvider(countryIsoDao, userInfoSharedPreferences);
    }

    @Override
    public CountryCodeProvider get() {
        // The casts assume the providers yield a CountryIsoSource and a UserInfoPrefs. Any other
        // type throws ClassCastException.
        return newInstance((CountryIsoSource) this.countryIsoDaoProvider.get(), (UserInfoPrefs) this.userInfoPrefsProvider.get());
    }
}
