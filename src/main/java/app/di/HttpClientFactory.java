/*
 * Has no dependencies of its own: each get() calls NetworkComponent.httpClient() through
 * provideHttpClient, which throws a NullPointerException if the component returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.http.HttpClient;

public final class HttpClientFactory implements Provider {
  private final NetworkComponent component;

  public HttpClientFactory(NetworkComponent component) {
    this.component = component;
  }

  public static HttpClientFactory create(NetworkComponent component) {
    return new HttpClientFactory(component);
  }

  public static HttpClient provideHttpClient(NetworkComponent component) {
    return Preconditions.checkNotNull(component.httpClient());
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(component);
  }
}
