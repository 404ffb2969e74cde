/*
 * Makes an ApiClient.ClientBuilder by passing the Context from its context provider to
 * NetworkComponent.clientBuilder. get() resolves the context and delegates to the static
 * provideClientBuilder, which throws a NullPointerException if the component returns null.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.client.ApiClient;

public final class BuilderFactory implements Provider {
  private final NetworkComponent component;

  private final Provider contextProvider;

  public BuilderFactory(NetworkComponent component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static BuilderFactory create(NetworkComponent component,
      Provider contextProvider) {
    return new BuilderFactory(component, contextProvider);
  }

  public static ApiClient.ClientBuilder provideClientBuilder(NetworkComponent component,
      Context context) {
    // Each call asks the component for a builder again; nothing is cached here.
    return Preconditions.checkNotNull(component.clientBuilder(context));
  }

  @Override
  public ApiClient.ClientBuilder get() {
    return provideClientBuilder(component, (Context) contextProvider.get());
  }
}
