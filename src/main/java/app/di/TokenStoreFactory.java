/*
 * Builds a TokenStore from SharedPreferences through NetworkComponent.tokenStore. get() resolves
 * the preferences and calls provideTokenStore, which throws a NullPointerException if the
 * component returns null.
 */
package app.di;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.interceptor.TokenStore;

public final class TokenStoreFactory implements Provider {
  private final NetworkComponent component;

  /**
   * Must yield a SharedPreferences instance; anything else fails the cast in get() with a
   * ClassCastException.
   */
  private final Provider preferencesProvider;

  public TokenStoreFactory(NetworkComponent component, Provider preferencesProvider) {
    this.component = component;
    this.preferencesProvider = preferencesProvider;
  }

  public static TokenStoreFactory create(NetworkComponent component,
      Provider preferencesProvider) {
    return new TokenStoreFactory(component, preferencesProvider);
  }

  public static TokenStore provideTokenStore(NetworkComponent component,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(component.tokenStore(preferences));
  }

  @Override
  public TokenStore get() {
    return provideTokenStore(component, (SharedPreferences) preferencesProvider.get());
  }
}
