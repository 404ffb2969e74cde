/*
 * get() asks sourceProvider and then requestProvider, in that order, and passes both values to the
 * static provideDataSource. That method forwards them to the component and throws a
 * NullPointerException if it gets null back.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import network.interceptors.HeadersInterceptor;
import prefs.EncryptedPrefs;
import token.DataSourceSpec;

/**
 * Provider for the HeadersInterceptor the component builds from a DataSourceSpec and a
 * EncryptedPrefs.
 */
public final class DataSourceFactory implements Provider {
  private final NetworkComponent component;

  /**
   * Must yield a DataSourceSpec, and requestProvider an EncryptedPrefs; the casts in get() enforce
   * this only at runtime, through a ClassCastException.
   */
  private final Provider sourceProvider;

  private final Provider requestProvider;

  public DataSourceFactory(NetworkComponent component, Provider sourceProvider,
      Provider requestProvider) {
    this.component = component;
    this.sourceProvider = sourceProvider;
    this.requestProvider = requestProvider;
  }

  public static DataSourceFactory create(NetworkComponent component,
      Provider sourceProvider, Provider requestProvider) {
    return new DataSourceFactory(component, sourceProvider, requestProvider);
  }

  /**
   * Callers holding both values can use this directly and skip the providers.
   */
  public static HeadersInterceptor provideDataSource(NetworkComponent component,
      DataSourceSpec source, EncryptedPrefs request) {
    return Preconditions.checkNotNull(component.dataSource(source, request));
  }

  @Override
  public HeadersInterceptor get() {
    return provideDataSource(component, (DataSourceSpec) sourceProvider.get(), (EncryptedPrefs) requestProvider.get());
  }
}
