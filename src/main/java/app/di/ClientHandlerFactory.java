/*
 * Builds a JwsTokenProvider through AppModule.newHandler from four dependencies fetched on each
 * get(). The static provideClientHandler makes the call and turns a null result into a
 * NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import callerid.metrics.TracerFactory;
import token.IdProvider;
import token.JwsTokenProvider;
import token.ProductInfoProvider;
import token.SinkSpec;

public final class ClientHandlerFactory implements Provider {
  private final AppModule module;

  /**
   * The casts in get() fix the types: optionsProvider must yield a SinkSpec, sourceProvider a
   * ProductInfoProvider, sinkProvider an IdProvider and loggerProvider a TracerFactory, in the
   * parameter order of newHandler.
   */
  private final Provider optionsProvider;

  private final Provider sourceProvider;

  private final Provider sinkProvider;

  private final Provider loggerProvider;

  public ClientHandlerFactory(AppModule module, Provider optionsProvider,
      Provider sourceProvider, Provider sinkProvider,
      Provider loggerProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
    this.sourceProvider = sourceProvider;
    this.sinkProvider = sinkProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ClientHandlerFactory create(AppModule module,
      Provider optionsProvider, Provider sourceProvider,
      Provider sinkProvider, Provider loggerProvider) {
    return new ClientHandlerFactory(module, optionsProvider, sourceProvider, sinkProvider, loggerProvider);
  }

  public static JwsTokenProvider provideClientHandler(AppModule module, SinkSpec options,
      ProductInfoProvider source, IdProvider sink, TracerFactory logger) {
    return Preconditions.checkNotNull(module.newHandler(options, source, sink, logger));
  }

  @Override
  public JwsTokenProvider get() {
    // A provider that returns the wrong type fails with a ClassCastException before newHandler
    // runs.
    return provideClientHandler(module, (SinkSpec) optionsProvider.get(), (ProductInfoProvider) sourceProvider.get(), (IdProvider) sinkProvider.get(), (TracerFactory) loggerProvider.get());
  }
}
