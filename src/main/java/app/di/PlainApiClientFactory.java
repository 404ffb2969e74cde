/*
 * Builds an ApiClient through NetworkComponent.plainApiClient from only an HttpClient, a Context
 * and an ApiClient.ClientBuilder, with no interceptor dependencies. get() resolves the three
 * providers in that order and hands them to providePlainApiClient. That method throws a
 * NullPointerException when the component returns null.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;
import network.http.HttpClient;

public final class PlainApiClientFactory implements Provider {
  private final NetworkComponent component;

  private final Provider httpClientProvider;

  private final Provider contextProvider;

  /**
   * Must yield an ApiClient.ClientBuilder, the type BuilderFactory.get() returns.
   */
  private final Provider builderProvider;

  public PlainApiClientFactory(NetworkComponent component, Provider httpClientProvider,
      Provider contextProvider, Provider builderProvider) {
    this.component = component;
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  public static PlainApiClientFactory create(NetworkComponent component,
      Provider httpClientProvider, Provider contextProvider,
      Provider builderProvider) {
    return new PlainApiClientFactory(component, httpClientProvider, contextProvider, builderProvider);
  }

  /**
   * Has the same signature as SecureApiClientFactory.provideSecureApiClient; the two differ only
   * in which component method they call.
   */
  public static ApiClient providePlainApiClient(NetworkComponent component, HttpClient httpClient,
      Context context, ApiClient.ClientBuilder builder) {
    return Preconditions.checkNotNull(component.plainApiClient(httpClient, context, builder));
  }

  @Override
  public ApiClient get() {
    return providePlainApiClient(component, (HttpClient) httpClientProvider.get(), (Context) contextProvider.get(), (ApiClient.ClientBuilder) builderProvider.get());
  }
}
