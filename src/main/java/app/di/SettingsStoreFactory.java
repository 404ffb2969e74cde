/*
 * Builds a RateLimitInterceptor from SharedPreferences through NetworkComponent.settingsStore.
 * get() resolves the preferences and calls provideSettingsStore, which throws a
 * NullPointerException if the component returns null.
 */
package app.di;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.interceptors.RateLimitInterceptor;

public final class SettingsStoreFactory implements Provider {
  private final NetworkComponent component;

  /**
   * Must yield a SharedPreferences instance; any other type fails the cast in get() with a
   * ClassCastException.
   */
  private final Provider preferencesProvider;

  public SettingsStoreFactory(NetworkComponent component,
      Provider preferencesProvider) {
    this.component = component;
    this.preferencesProvider = preferencesProvider;
  }

  public static SettingsStoreFactory create(NetworkComponent component,
      Provider preferencesProvider) {
    return new SettingsStoreFactory(component, preferencesProvider);
  }

  public static RateLimitInterceptor provideSettingsStore(NetworkComponent component,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(component.settingsStore(preferences));
  }

  @Override
  public RateLimitInterceptor get() {
    return provideSettingsStore(component, (SharedPreferences) preferencesProvider.get());
  }
}
