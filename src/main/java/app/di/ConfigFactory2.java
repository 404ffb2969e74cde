package app.di;

import inject.DependencyProvider;
import client.ClientOptions;
import factory.Preconditions;
import factory.Provider;
import token.IdProvider;

/**
 * Provider that yields an IdProvider picked from the ClientOptions given by the injected provider.
 */
public final class ConfigFactory2 implements Provider {
  private final AppModule component;

  private final DependencyProvider contextProvider;

  public ConfigFactory2(AppModule component, DependencyProvider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ConfigFactory2 create(AppModule component, DependencyProvider contextProvider) {
    return new ConfigFactory2(component, contextProvider);
  }

  public static IdProvider provideConfig(AppModule component, ClientOptions context) {
    // A null from pickPrimary fails in checkNotNull, so callers never receive a null IdProvider.
    return Preconditions.checkNotNull(component.pickPrimary(context));
  }

  @Override
  public IdProvider get() {
    // The options are fetched again on every get, so a change in them shows up in the next pick.
    return provideConfig(component, (ClientOptions) contextProvider.get());
  }
}
