/*
 * Offers only a static method that asks AppModule for nameOf the given IdProvider, and rejects a
 * null String.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import token.IdProvider;

public abstract class ConfigProvider implements Provider {
  public static String provideConfigValue(AppModule component, IdProvider source) {
    return Preconditions.checkNotNull(component.nameOf(source));
  }
}
