/*
 * Builds a LoggingInterceptor from a Context through NetworkComponent.preferencesStore. get()
 * resolves the context and calls providePreferencesStore, which throws a NullPointerException if
 * the component returns null.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.interceptors.LoggingInterceptor;

public final class PreferencesStoreFactory implements Provider {
  private final NetworkComponent component;

  /**
   * Must yield a Context; anything else fails the cast in get() with a ClassCastException.
   */
  private final Provider contextProvider;

  public PreferencesStoreFactory(NetworkComponent component, Provider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static PreferencesStoreFactory create(NetworkComponent component,
      Provider contextProvider) {
    return new PreferencesStoreFactory(component, contextProvider);
  }

  public static LoggingInterceptor providePreferencesStore(NetworkComponent component,
      Context context) {
    return Preconditions.checkNotNull(component.preferencesStore(context));
  }

  @Override
  public LoggingInterceptor get() {
    return providePreferencesStore(component, (Context) contextProvider.get());
  }
}
