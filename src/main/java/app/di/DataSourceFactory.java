package app.di;

import app.di.core.DependencyProvider;
import app.di.util.Preconditions;
import app.di.util.Provider;
import network.interceptors.HeadersInterceptor;
import network.request.RequestFactory;
import token.DataSourceSpec;

/**
 * Provider for the HeadersInterceptor the component builds from a DataSourceSpec and a
 * RequestFactory.
 */
public final class DataSourceFactory implements Provider {
  private final NetworkComponent component;

  private final DependencyProvider sourceProvider;

  private final DependencyProvider requestProvider;

  public DataSourceFactory(NetworkComponent component, DependencyProvider sourceProvider,
      DependencyProvider requestProvider) {
    this.component = component;
    this.sourceProvider = sourceProvider;
    this.requestProvider = requestProvider;
  }

  public static DataSourceFactory create(NetworkComponent component,
      DependencyProvider sourceProvider, DependencyProvider requestProvider) {
    return new DataSourceFactory(component, sourceProvider, requestProvider);
  }

  public static HeadersInterceptor provideDataSource(NetworkComponent component,
      DataSourceSpec source, RequestFactory request) {
    // checkNotNull turns a null from component.dataSource into an immediate failure here rather
    // than a later one in the interceptor chain.
    return Preconditions.checkNotNull(component.dataSource(source, request));
  }

  @Override
  public HeadersInterceptor get() {
    // The casts rely on sourceProvider and requestProvider yielding exactly these types; a
    // mismatch throws ClassCastException.
    return provideDataSource(component, (DataSourceSpec) sourceProvider.get(), (RequestFactory) requestProvider.get());
  }
}
