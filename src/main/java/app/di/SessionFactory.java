/*
 * Supplies a ProductInfoProvider from AppModule.defaultStore alone, with no upstream providers,
 * and throws NullPointerException if that returns null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.ProductInfoProvider;

public final class SessionFactory implements Provider {
  private final AppModule component;

  public SessionFactory(AppModule component) {
    this.component = component;
  }

  public static SessionFactory create(AppModule component) {
    return new SessionFactory(component);
  }

  public static ProductInfoProvider provideSession(AppModule component) {
    return Preconditions.checkNotNull(component.defaultStore());
  }

  @Override
  public ProductInfoProvider get() {
    // Nothing is cached here: each get() calls defaultStore again.
    return provideSession(component);
  }
}
