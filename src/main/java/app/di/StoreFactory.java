/*
 * Supplies an AuthConfig from AppModule.defaultSource, with no upstream providers, and throws
 * NullPointerException if that returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.AuthConfig;

public final class StoreFactory implements Provider {
  private final AppModule component;

  public StoreFactory(AppModule component) {
    this.component = component;
  }

  public static StoreFactory create(AppModule component) {
    return new StoreFactory(component);
  }

  public static AuthConfig provideStore(AppModule component) {
    return Preconditions.checkNotNull(component.defaultSource());
  }

  @Override
  public AuthConfig get() {
    // No result is kept, so each get() calls defaultSource again.
    return provideStore(component);
  }
}
