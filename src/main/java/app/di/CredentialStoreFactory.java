package app.di;

import android.content.SharedPreferences;
import app.di.core.DependencyProvider;
import app.di.util.Preconditions;
import app.di.util.Provider;
import app.interceptor.TokenExpiryInterceptor;

/**
 * Provider that returns a TokenExpiryInterceptor built by component.credentialStore from
 * SharedPreferences.
 */
public final class CredentialStoreFactory implements Provider {
  private final NetworkComponent component;

  private final DependencyProvider preferencesProvider;

  public CredentialStoreFactory(NetworkComponent component,
      DependencyProvider preferencesProvider) {
    this.component = component;
    this.preferencesProvider = preferencesProvider;
  }

  public static CredentialStoreFactory create(NetworkComponent component,
      DependencyProvider preferencesProvider) {
    return new CredentialStoreFactory(component, preferencesProvider);
  }

  public static TokenExpiryInterceptor provideCredentialStore(NetworkComponent component,
      SharedPreferences preferences) {
    // A null interceptor from the component fails in checkNotNull.
    return Preconditions.checkNotNull(component.credentialStore(preferences));
  }

  @Override
  public TokenExpiryInterceptor get() {
    // preferencesProvider is queried on every get(), and must return SharedPreferences or the cast
    // throws.
    return provideCredentialStore(component, (SharedPreferences) preferencesProvider.get());
  }
}
