/*
 * Supplies the application Context taken from AppModule.appContext(). get() delegates to
 * provideContext, which throws a NullPointerException when the module returns null.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextFactory implements Provider {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule module) {
    return Preconditions.checkNotNull(module.appContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
