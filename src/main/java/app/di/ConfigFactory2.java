/*
 * Supplies an IdProvider by reading ClientOptions from an upstream provider and passing them to
 * AppModule.pickPrimary. A null result throws NullPointerException.
 */
package app.di;

import clientinfo.ClientOptions;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.IdProvider;

public final class ConfigFactory2 implements Provider {
  private final AppModule component;

  private final Provider contextProvider;

  public ConfigFactory2(AppModule component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static ConfigFactory2 create(AppModule component, Provider contextProvider) {
    return new ConfigFactory2(component, contextProvider);
  }

  /**
   * The ClientOptions value arrives under the parameter name context and is passed to pickPrimary
   * unchanged.
   */
  public static IdProvider provideConfig(AppModule component, ClientOptions context) {
    return Preconditions.checkNotNull(component.pickPrimary(context));
  }

  @Override
  public IdProvider get() {
    // Each get() rereads contextProvider and calls pickPrimary again; a non-ClientOptions value
    // fails the cast with ClassCastException.
    return provideConfig(component, (ClientOptions) contextProvider.get());
  }
}
