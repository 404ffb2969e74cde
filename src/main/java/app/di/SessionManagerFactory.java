/*
 * Supplies AuthTokenDao instances by collecting eight dependencies from upstream providers and
 * passing them to NetworkApiModule.createSessionManager, which builds an AuthRepository. The
 * constructor, create and provideSessionManager all take the same fixed order, and the casts in
 * get() depend on it. A null from the module throws NullPointerException.
 */
package app.di;

import android.content.Context;

import com.quavidex.api.data.api.v2.AuthenticationApi;

import prefs.EncryptedPrefs;
import app.context.Dependency;
import clientinfo.ClientStore;
import auth.AuthTokenDao;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.AuthConfig;
import token.JwsTokenProvider;
import token.SinkFactory;

public final class SessionManagerFactory implements Provider {
  private final NetworkApiModule module;

  private final Provider encryptedPrefsProvider;

  private final Provider authenticationApiProvider;

  /**
   * This field holds a Provider that yields a JwsTokenProvider. The static provideSessionManager
   * reuses the name for the resolved value, which causes no clash because static methods cannot
   * see instance fields.
   */
  private final Provider jwsTokenProvider;

  private final Provider sinkFactoryProvider;

  private final Provider authConfigProvider;

  private final Provider contextProvider;

  private final Provider devSettingsProvider;

  private final Provider clientStoreProvider;

  /**
   * Takes nine arguments, eight of them raw Provider. Nothing checks their element types here, so
   * a swapped pair only surfaces as ClassCastException when get() runs.
   */
  public SessionManagerFactory(NetworkApiModule module,
      Provider encryptedPrefsProvider,
      Provider authenticationApiProvider, Provider jwsTokenProvider,
      Provider sinkFactoryProvider, Provider authConfigProvider,
      Provider contextProvider, Provider devSettingsProvider,
      Provider clientStoreProvider) {
    this.module = module;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.jwsTokenProvider = jwsTokenProvider;
    this.sinkFactoryProvider = sinkFactoryProvider;
    this.authConfigProvider = authConfigProvider;
    this.contextProvider = contextProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.clientStoreProvider = clientStoreProvider;
  }

  public static SessionManagerFactory create(NetworkApiModule module,
      Provider encryptedPrefsProvider,
      Provider authenticationApiProvider, Provider jwsTokenProvider,
      Provider sinkFactoryProvider, Provider authConfigProvider,
      Provider contextProvider, Provider devSettingsProvider,
      Provider clientStoreProvider) {
    return new SessionManagerFactory(module, encryptedPrefsProvider, authenticationApiProvider, jwsTokenProvider, sinkFactoryProvider, authConfigProvider, contextProvider, devSettingsProvider, clientStoreProvider);
  }

  /**
   * Parameters follow createSessionManager's order, which is not AuthRepository's; the module
   * does the reordering.
   */
  public static AuthTokenDao provideSessionManager(NetworkApiModule module,
      EncryptedPrefs encryptedPrefs, AuthenticationApi authenticationApi,
      JwsTokenProvider jwsTokenProvider, SinkFactory eventLogger, AuthConfig tokenHolder,
      Context context, Dependency devSettings, ClientStore inMemoryTokenHolder) {
    // Returns the module's AuthTokenDao unchanged. The NullPointerException check is the only
    // validation on this path.
    return Preconditions.checkNotNull(module.createSessionManager(encryptedPrefs, authenticationApi, jwsTokenProvider, eventLogger, tokenHolder, context, devSettings, inMemoryTokenHolder));
  }

  @Override
  public AuthTokenDao get() {
    // All eight providers are resolved on every call, left to right, before the module runs. An
    // exception from any of them aborts the whole build.
    return provideSessionManager(module, (EncryptedPrefs) encryptedPrefsProvider.get(), (AuthenticationApi) authenticationApiProvider.get(), (JwsTokenProvider) jwsTokenProvider.get(), (SinkFactory) sinkFactoryProvider.get(), (AuthConfig) authConfigProvider.get(), (Context) contextProvider.get(), (Dependency) devSettingsProvider.get(), (ClientStore) clientStoreProvider.get());
  }
}
