/*
 * Builds an ApiClient through NetworkComponent.legacyApiClient from eight dependencies. It takes
 * the header, reauth, offline and rate-limit interceptors, the HttpClient, SharedPreferences,
 * Context and ClientBuilder. Unlike ApiClientFactory, it takes no authenticating, logging or
 * token-expiry interceptor. The constructor only stores the providers, and get() resolves them in
 * parameter order before calling the component.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;
import network.http.HttpClient;
import network.interceptors.HeadersInterceptor;
import network.interceptors.OfflineInterceptor;
import network.interceptors.RateLimitInterceptor;
import network.interceptors.ReauthInterceptor;

public final class LegacyApiClientFactory implements Provider {
  private final NetworkComponent component;

  /**
   * The casts in get() fix what each provider must supply: dataSourceProvider a
   * HeadersInterceptor, modelProvider a ReauthInterceptor, authProvider an OfflineInterceptor,
   * preferencesProvider a SharedPreferences and settingsProvider a RateLimitInterceptor.
   */
  private final Provider dataSourceProvider;

  private final Provider modelProvider;

  private final Provider httpClientProvider;

  private final Provider authProvider;

  private final Provider preferencesProvider;

  private final Provider settingsProvider;

  private final Provider contextProvider;

  private final Provider builderProvider;

  /**
   * Every parameter is a raw Provider, so a swapped argument compiles and only fails at runtime
   * with a ClassCastException; the order must match get().
   */
  public LegacyApiClientFactory(NetworkComponent component,
      Provider dataSourceProvider, Provider modelProvider,
      Provider httpClientProvider, Provider authProvider,
      Provider preferencesProvider, Provider settingsProvider,
      Provider contextProvider, Provider builderProvider) {
    this.component = component;
    this.dataSourceProvider = dataSourceProvider;
    this.modelProvider = modelProvider;
    this.httpClientProvider = httpClientProvider;
    this.authProvider = authProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  public static LegacyApiClientFactory create(NetworkComponent component,
      Provider dataSourceProvider, Provider modelProvider,
      Provider httpClientProvider, Provider authProvider,
      Provider preferencesProvider, Provider settingsProvider,
      Provider contextProvider, Provider builderProvider) {
    return new LegacyApiClientFactory(component, dataSourceProvider, modelProvider, httpClientProvider, authProvider, preferencesProvider, settingsProvider, contextProvider, builderProvider);
  }

  /**
   * The parameter order differs from ApiClientFactory.provideApiClient; for example, HttpClient
   * comes third here. component.legacyApiClient receives the values exactly in this order, and a
   * null result raises a NullPointerException.
   */
  public static ApiClient provideLegacyApiClient(NetworkComponent component,
      HeadersInterceptor source, ReauthInterceptor model, HttpClient httpClient,
      OfflineInterceptor auth, SharedPreferences preferences, RateLimitInterceptor settings,
      Context context, ApiClient.ClientBuilder builder) {
    return Preconditions.checkNotNull(component.legacyApiClient(source, model, httpClient, auth, preferences, settings, context, builder));
  }

  @Override
  public ApiClient get() {
    // Each call goes through the component again; no client is kept in this factory.
    return provideLegacyApiClient(component, (HeadersInterceptor) dataSourceProvider.get(), (ReauthInterceptor) modelProvider.get(), (HttpClient) httpClientProvider.get(), (OfflineInterceptor) authProvider.get(), (SharedPreferences) preferencesProvider.get(), (RateLimitInterceptor) settingsProvider.get(), (Context) contextProvider.get(), (ApiClient.ClientBuilder) builderProvider.get());
  }
}
