/*
 * Builds an ApiClient by pulling fourteen dependencies from injected providers and handing them,
 * with the NetworkComponent, to NetworkComponent.apiClient. The constructor only stores the
 * providers. Nothing is resolved until get() is called, and then every provider is asked before
 * the component method runs. The static provideApiClient does the construction step, so callers
 * that already hold the dependencies can skip the providers. It also rejects a null result from
 * the component.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.interceptor.TokenExpiryInterceptor;
import app.interceptor.TokenStore;
import app.network.Storage;
import network.client.ApiClient;
import network.http.HttpClient;
import network.interceptors.AuthenticatingInterceptor;
import network.interceptors.HeadersInterceptor;
import network.interceptors.LoggingInterceptor;
import network.interceptors.OfflineInterceptor;
import network.interceptors.RateLimitInterceptor;
import network.interceptors.ReauthInterceptor;
import token.KeyProvider;

/**
 * No built client is kept on the instance, so every get() call builds through the component again;
 * any reuse has to come from the providers or the component.
 */
public final class ApiClientFactory implements Provider {
  private final NetworkComponent component;

  /**
   * The casts in get(), not the field names, fix what each provider must yield: dataSourceProvider
   * a HeadersInterceptor, modelProvider an AuthenticatingInterceptor, mapperProvider a
   * ReauthInterceptor, settingsProvider a RateLimitInterceptor, preferencesProvider a
   * LoggingInterceptor, storeProvider an OfflineInterceptor, tokenProvider a TokenStore and
   * credentialProvider a TokenExpiryInterceptor.
   */
  private final Provider dataSourceProvider;

  private final Provider modelProvider;

  private final Provider mapperProvider;

  private final Provider settingsProvider;

  private final Provider httpClientProvider;

  private final Provider preferencesProvider;

  private final Provider storeProvider;

  private final Provider tokenProvider;

  private final Provider credentialProvider;

  private final Provider storageProvider;

  private final Provider sharedPrefsProvider;

  private final Provider keyProvider;

  private final Provider contextProvider;

  private final Provider builderProvider;

  /**
   * Every parameter is a raw Provider, so swapping two arguments still compiles but fails with a
   * ClassCastException at the first get(); the order here must match create and get().
   */
  public ApiClientFactory(NetworkComponent component, Provider dataSourceProvider,
      Provider modelProvider, Provider mapperProvider,
      Provider settingsProvider, Provider httpClientProvider,
      Provider preferencesProvider, Provider storeProvider,
      Provider tokenProvider, Provider credentialProvider,
      Provider storageProvider, Provider sharedPrefsProvider,
      Provider keyProvider, Provider contextProvider,
      Provider builderProvider) {
    this.component = component;
    this.dataSourceProvider = dataSourceProvider;
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
    this.tokenProvider = tokenProvider;
    this.credentialProvider = credentialProvider;
    this.storageProvider = storageProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same positional order.
   */
  public static ApiClientFactory create(NetworkComponent component,
      Provider dataSourceProvider, Provider modelProvider,
      Provider mapperProvider, Provider settingsProvider,
      Provider httpClientProvider, Provider preferencesProvider,
      Provider storeProvider, Provider tokenProvider,
      Provider credentialProvider, Provider storageProvider,
      Provider sharedPrefsProvider, Provider keyProvider,
      Provider contextProvider, Provider builderProvider) {
    return new ApiClientFactory(component, dataSourceProvider, modelProvider, mapperProvider, settingsProvider, httpClientProvider, preferencesProvider, storeProvider, tokenProvider, credentialProvider, storageProvider, sharedPrefsProvider, keyProvider, contextProvider, builderProvider);
  }

  /**
   * Parameter names repeat the field names rather than the types, and the values reach
   * component.apiClient in exactly this order.
   */
  public static ApiClient provideApiClient(NetworkComponent component, HeadersInterceptor source,
      AuthenticatingInterceptor model, ReauthInterceptor mapper, RateLimitInterceptor settings,
      HttpClient httpClient, LoggingInterceptor preferences, OfflineInterceptor store,
      TokenStore token, TokenExpiryInterceptor credential, Storage storage,
      SharedPreferences sharedPrefs, KeyProvider key, Context context,
      ApiClient.ClientBuilder builder) {
    // Preconditions.checkNotNull throws a NullPointerException if the component returns null, so a
    // null client never leaves this factory.
    return Preconditions.checkNotNull(component.apiClient(source, model, mapper, settings, httpClient, preferences, store, token, credential, storage, sharedPrefs, key, context, builder));
  }

  @Override
  public ApiClient get() {
    // Java evaluates arguments left to right, so dataSourceProvider is asked first and
    // builderProvider last; a provider that throws stops the build before the component is
    // reached.
    return provideApiClient(component, (HeadersInterceptor) dataSourceProvider.get(), (AuthenticatingInterceptor) modelProvider.get(), (ReauthInterceptor) mapperProvider.get(), (RateLimitInterceptor) settingsProvider.get(), (HttpClient) httpClientProvider.get(), (LoggingInterceptor) preferencesProvider.get(), (OfflineInterceptor) storeProvider.get(), (TokenStore) tokenProvider.get(), (TokenExpiryInterceptor) credentialProvider.get(), (Storage) storageProvider.get(), (SharedPreferences) sharedPrefsProvider.get(), (KeyProvider) keyProvider.get(), (Context) contextProvider.get(), (ApiClient.ClientBuilder) builderProvider.get());
  }
}
