/*
 * Returns AppModule.newOptions() on each get(), so every call yields a fresh ClientOptions;
 * provideConfig throws a NullPointerException if that returns null.
 */
package app.di;

import clientinfo.ClientOptions;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigFactory implements Provider {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static ClientOptions provideConfig(AppModule module) {
    return Preconditions.checkNotNull(module.newOptions());
  }

  @Override
  public ClientOptions get() {
    return provideConfig(module);
  }
}
