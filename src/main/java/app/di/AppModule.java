package app.di;

import android.content.Context;
import app.client.ClientOptions;
import app.client.ClientStore;
import callerid.metrics.TracerFactory;
import token.AppSettings;
import token.AuthConfig;
import token.IdProvider;
import token.JwsTokenProvider;
import token.KeyProvider;
import token.ProductInfoProvider;
import token.SinkFactory;
import token.SinkSpec;

/**
 * Module supplying app-level objects; values not set on ClientOptions fall back to the AppSettings
 * delegate.
 */
public class AppModule {
  private final Context context;

  private final AppSettings delegate;

  public AppModule(Context context, AppSettings app) {
    this.delegate = app;
    this.context = context;
  }

  Context appContext() {
    // The application context is returned, not the one passed in, so long-lived objects do not
    // keep the passed-in context alive.
    return context.getApplicationContext();
  }

  ClientOptions newOptions() {
    // A new ClientOptions on each call; the pick methods see its values only if callers set them
    // before use.
    return new ClientOptions();
  }

  JwsTokenProvider newHandler(SinkSpec builder, ProductInfoProvider store, IdProvider logger,
      TracerFactory processor) {
    return new JwsTokenProvider(builder, store, logger, processor);
  }

  IdProvider pickPrimary(ClientOptions options) {
    // An IdProvider set on the options wins; otherwise the delegate's default is used.
    return options.idProvider() != null ? options.idProvider() : delegate.defaultIdProvider();
  }

  AuthConfig defaultSource() {
    return delegate.authConfig();
  }

  String nameOf(IdProvider provider) {
    return provider.name();
  }

  ClientStore defaultSink() {
    return delegate.clientStore();
  }

  ProductInfoProvider defaultStore() {
    return delegate.productInfoProvider();
  }

  KeyProvider defaultLogger() {
    return delegate.keyProvider();
  }

  SinkFactory pickSecondary(ClientOptions options) {
    // An explicit SinkFactory in the options overrides the delegate's.
    return options.sinkFactory() != null ? options.sinkFactory() : delegate.sinkFactory();
  }

  SinkSpec pickTertiary(ClientOptions options) {
    // A SinkSpec set on the options takes precedence; null falls back to the delegate.
    return options.sinkSpec() != null ? options.sinkSpec() : delegate.sinkSpec();
  }
}
