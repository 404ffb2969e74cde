/*
 * Builds an AuthenticatingInterceptor through NetworkComponent.authenticatingInterceptor from six
 * dependencies. These are an AuthTokenDao, a ProductInfoProvider, an EncryptedPrefs, an
 * AuthConfig, a SinkFactory and an AuthTokenRepository. get() resolves them in that order and
 * delegates to provideSessionRepository, which throws a NullPointerException on a null result.
 */
package app.di;

import auth.AuthTokenDao;
import app.auth.repository.AuthTokenRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.interceptors.AuthenticatingInterceptor;
import prefs.EncryptedPrefs;
import token.AuthConfig;
import token.ProductInfoProvider;
import token.SinkFactory;

public final class SessionRepositoryFactory implements Provider {
  private final NetworkComponent component;

  /**
   * The casts in get(), not the field names, fix the types: clientProvider an AuthTokenDao,
   * keyProvider a ProductInfoProvider, tokenProvider an EncryptedPrefs, storeProvider an
   * AuthConfig, configProvider a SinkFactory and loggerProvider an AuthTokenRepository.
   */
  private final Provider clientProvider;

  private final Provider keyProvider;

  private final Provider tokenProvider;

  private final Provider storeProvider;

  private final Provider configProvider;

  private final Provider loggerProvider;

  /**
   * All six are raw Provider parameters, so a swapped argument compiles and only fails later with
   * a ClassCastException inside get().
   */
  public SessionRepositoryFactory(NetworkComponent component,
      Provider clientProvider, Provider keyProvider,
      Provider tokenProvider, Provider storeProvider,
      Provider configProvider, Provider loggerProvider) {
    this.component = component;
    this.clientProvider = clientProvider;
    this.keyProvider = keyProvider;
    this.tokenProvider = tokenProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SessionRepositoryFactory create(NetworkComponent component,
      Provider clientProvider, Provider keyProvider,
      Provider tokenProvider, Provider storeProvider,
      Provider configProvider, Provider loggerProvider) {
    return new SessionRepositoryFactory(component, clientProvider, keyProvider, tokenProvider, storeProvider, configProvider, loggerProvider);
  }

  /**
   * Parameter names repeat the field names rather than the types; the six values reach
   * component.authenticatingInterceptor unchanged and in this order.
   */
  public static AuthenticatingInterceptor provideSessionRepository(NetworkComponent component,
      AuthTokenDao client, ProductInfoProvider key, EncryptedPrefs token, AuthConfig store,
      SinkFactory config, AuthTokenRepository logger) {
    return Preconditions.checkNotNull(component.authenticatingInterceptor(client, key, token, store, config, logger));
  }

  @Override
  public AuthenticatingInterceptor get() {
    return provideSessionRepository(component, (AuthTokenDao) clientProvider.get(), (ProductInfoProvider) keyProvider.get(), (EncryptedPrefs) tokenProvider.get(), (AuthConfig) storeProvider.get(), (SinkFactory) configProvider.get(), (AuthTokenRepository) loggerProvider.get());
  }
}
