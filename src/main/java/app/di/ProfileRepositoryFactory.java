/*
 * Supplies AuthTokenRepository instances: get() draws encrypted prefs, the authentication API and
 * a SinkFactory from three upstream providers and passes them to
 * NetworkApiModule.createProfileRepository. The static method runs the same wiring without a
 * factory instance.
 */
package app.di;

import com.quavidex.api.data.api.v2.AuthenticationApi;

import prefs.EncryptedPrefs;
import app.auth.repository.AuthTokenRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.SinkFactory;

public final class ProfileRepositoryFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider encryptedPrefsProvider;

  private final Provider authenticationApiProvider;

  private final Provider sinkFactoryProvider;

  public ProfileRepositoryFactory(
      NetworkApiModule module, Provider encryptedPrefsProvider,
      Provider authenticationApiProvider, Provider sinkFactoryProvider) {
    this.module = module;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.sinkFactoryProvider = sinkFactoryProvider;
  }

  public static ProfileRepositoryFactory create(
      NetworkApiModule module, Provider encryptedPrefsProvider,
      Provider authenticationApiProvider, Provider sinkFactoryProvider) {
    return new ProfileRepositoryFactory(module, encryptedPrefsProvider, authenticationApiProvider, sinkFactoryProvider);
  }

  /**
   * The argument order must match createProfileRepository (prefs, API, logger); the module then
   * reorders them for the constructor. A null result throws NullPointerException.
   */
  public static AuthTokenRepository provideProfileRepository(NetworkApiModule module,
      EncryptedPrefs encryptedPrefs, AuthenticationApi authenticationApi,
      SinkFactory eventLogger) {
    return Preconditions.checkNotNull(module.createProfileRepository(encryptedPrefs, authenticationApi, eventLogger));
  }

  @Override
  public AuthTokenRepository get() {
    // The constructor pairs each raw provider with a fixed type. Passing providers to create in
    // the wrong order compiles, but fails here with ClassCastException.
    return provideProfileRepository(module, (EncryptedPrefs) encryptedPrefsProvider.get(), (AuthenticationApi) authenticationApiProvider.get(), (SinkFactory) sinkFactoryProvider.get());
  }
}
