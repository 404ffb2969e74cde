package app.di;

import android.content.Context;
import app.di.core.DependencyProvider;
import app.di.util.Preconditions;
import app.di.util.Provider;
import network.client.ApiClient;

/**
 * Provider for the ApiClient.ClientBuilder that the ApiClient factories receive as their last
 * argument.
 */
public final class BuilderFactory implements Provider {
  private final NetworkComponent component;

  private final DependencyProvider contextProvider;

  public BuilderFactory(NetworkComponent component, DependencyProvider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static BuilderFactory create(NetworkComponent component,
      DependencyProvider contextProvider) {
    return new BuilderFactory(component, contextProvider);
  }

  public static ApiClient.ClientBuilder provideClientBuilder(NetworkComponent component,
      Context context) {
    // A null builder from the component fails here through checkNotNull.
    return Preconditions.checkNotNull(component.clientBuilder(context));
  }

  @Override
  public ApiClient.ClientBuilder get() {
    // A fresh Context lookup happens on each get().
    return provideClientBuilder(component, (Context) contextProvider.get());
  }
}
