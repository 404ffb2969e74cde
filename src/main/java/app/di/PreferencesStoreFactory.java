package app.di;

import android.content.Context;
import app.di.core.DependencyProvider;
import app.di.util.Preconditions;
import app.di.util.Provider;
import network.interceptors.LoggingInterceptor;

/**
 * Provider that hands out a LoggingInterceptor built by component.preferencesStore from a Context.
 */
public final class PreferencesStoreFactory implements Provider {
  private final NetworkComponent component;

  private final DependencyProvider contextProvider;

  public PreferencesStoreFactory(NetworkComponent component, DependencyProvider contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static PreferencesStoreFactory create(NetworkComponent component,
      DependencyProvider contextProvider) {
    return new PreferencesStoreFactory(component, contextProvider);
  }

  public static LoggingInterceptor providePreferencesStore(NetworkComponent component,
      Context context) {
    // The component result is passed through checkNotNull, so a null never reaches callers.
    return Preconditions.checkNotNull(component.preferencesStore(context));
  }

  @Override
  public LoggingInterceptor get() {
    // contextProvider must yield a Context; any other type fails at the cast.
    return providePreferencesStore(component, (Context) contextProvider.get());
  }
}
