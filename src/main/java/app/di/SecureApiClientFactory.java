/*
 * Builds an ApiClient through NetworkComponent.secureApiClient from an HttpClient, a Context and
 * an ApiClient.ClientBuilder. get() resolves the providers in that order and passes the values to
 * provideSecureApiClient. That method throws a NullPointerException if the component returns null.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;
import network.http.HttpClient;

public final class SecureApiClientFactory implements Provider {
  private final NetworkComponent component;

  private final Provider httpClientProvider;

  private final Provider contextProvider;

  /**
   * Must yield an ApiClient.ClientBuilder, the type BuilderFactory.get() returns; the cast in
   * get() fails otherwise.
   */
  private final Provider builderProvider;

  public SecureApiClientFactory(NetworkComponent component,
      Provider httpClientProvider, Provider contextProvider,
      Provider builderProvider) {
    this.component = component;
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  public static SecureApiClientFactory create(NetworkComponent component,
      Provider httpClientProvider, Provider contextProvider,
      Provider builderProvider) {
    return new SecureApiClientFactory(component, httpClientProvider, contextProvider, builderProvider);
  }

  /**
   * Shares its signature with PlainApiClientFactory.providePlainApiClient and differs only in
   * calling component.secureApiClient.
   */
  public static ApiClient provideSecureApiClient(NetworkComponent component, HttpClient httpClient,
      Context context, ApiClient.ClientBuilder builder) {
    return Preconditions.checkNotNull(component.secureApiClient(httpClient, context, builder));
  }

  @Override
  public ApiClient get() {
    return provideSecureApiClient(component, (HttpClient) httpClientProvider.get(), (Context) contextProvider.get(), (ApiClient.ClientBuilder) builderProvider.get());
  }
}
