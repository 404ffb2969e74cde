/*
 * Supplies a ClientStore straight from AppModule.defaultSink, with no upstream providers. A null
 * result throws NullPointerException.
 */
package app.di;

import clientinfo.ClientStore;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocalStoreFactory implements Provider {
  private final AppModule component;

  public LocalStoreFactory(AppModule component) {
    this.component = component;
  }

  public static LocalStoreFactory create(AppModule component) {
    return new LocalStoreFactory(component);
  }

  public static ClientStore provideLocalStore(AppModule component) {
    return Preconditions.checkNotNull(component.defaultSink());
  }

  @Override
  public ClientStore get() {
    // defaultSink is called again on every get(), so whether instances are shared depends only on
    // AppModule.
    return provideLocalStore(component);
  }
}
