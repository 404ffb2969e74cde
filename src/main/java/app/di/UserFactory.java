/*
 * Supplies a KeyProvider from AppModule.defaultLogger, with no upstream providers, and throws
 * NullPointerException if that returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.KeyProvider;

public final class UserFactory implements Provider {
  private final AppModule component;

  public UserFactory(AppModule component) {
    this.component = component;
  }

  public static UserFactory create(AppModule component) {
    return new UserFactory(component);
  }

  public static KeyProvider provideUser(AppModule component) {
    return Preconditions.checkNotNull(component.defaultLogger());
  }

  @Override
  public KeyProvider get() {
    // Each get() calls defaultLogger again, so any sharing is decided by AppModule.
    return provideUser(component);
  }
}
