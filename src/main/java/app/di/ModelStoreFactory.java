/*
 * Builds a ReauthInterceptor through NetworkComponent.modelStore from an AuthConfig and an
 * EncryptedPrefs. get() resolves both and delegates to provideModelStore, which throws a
 * NullPointerException if the component returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.interceptors.ReauthInterceptor;
import prefs.EncryptedPrefs;
import token.AuthConfig;

public final class ModelStoreFactory implements Provider {
  private final NetworkComponent component;

  /**
   * Must yield an AuthConfig, and mapperProvider an EncryptedPrefs, as the casts in get() demand;
   * a mismatch surfaces as a ClassCastException.
   */
  private final Provider apiProvider;

  private final Provider mapperProvider;

  public ModelStoreFactory(NetworkComponent component, Provider apiProvider,
      Provider mapperProvider) {
    this.component = component;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ModelStoreFactory create(NetworkComponent component,
      Provider apiProvider, Provider mapperProvider) {
    return new ModelStoreFactory(component, apiProvider, mapperProvider);
  }

  public static ReauthInterceptor provideModelStore(NetworkComponent component, AuthConfig api,
      EncryptedPrefs mapper) {
    return Preconditions.checkNotNull(component.modelStore(api, mapper));
  }

  @Override
  public ReauthInterceptor get() {
    return provideModelStore(component, (AuthConfig) apiProvider.get(), (EncryptedPrefs) mapperProvider.get());
  }
}
