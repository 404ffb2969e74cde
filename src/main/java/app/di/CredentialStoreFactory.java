/*
 * Builds a TokenExpiryInterceptor from SharedPreferences through NetworkComponent.credentialStore.
 * get() resolves the preferences and delegates to provideCredentialStore, which throws a
 * NullPointerException on a null result.
 */
package app.di;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.interceptor.TokenExpiryInterceptor;

public final class CredentialStoreFactory implements Provider {
  private final NetworkComponent component;

  /**
   * Must yield a SharedPreferences instance, as the cast in get() requires; any other type fails
   * with a ClassCastException.
   */
  private final Provider preferencesProvider;

  public CredentialStoreFactory(NetworkComponent component,
      Provider preferencesProvider) {
    this.component = component;
    this.preferencesProvider = preferencesProvider;
  }

  public static CredentialStoreFactory create(NetworkComponent component,
      Provider preferencesProvider) {
    return new CredentialStoreFactory(component, preferencesProvider);
  }

  public static TokenExpiryInterceptor provideCredentialStore(NetworkComponent component,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(component.credentialStore(preferences));
  }

  @Override
  public TokenExpiryInterceptor get() {
    return provideCredentialStore(component, (SharedPreferences) preferencesProvider.get());
  }
}
