/*
 * Supplies application-level objects: the application Context, fresh ClientOptions, a
 * JwsTokenProvider assembled from four parts, and several values read from the AppSettings passed
 * in. Each of the three pick methods prefers an override set on ClientOptions and falls back to
 * the AppSettings value when that override is null.
 */
package app.di;

import android.content.Context;
import clientinfo.ClientOptions;
import clientinfo.ClientStore;
import callerid.metrics.TracerFactory;
import token.AppSettings;
import token.AuthConfig;
import token.IdProvider;
import token.JwsTokenProvider;
import token.KeyProvider;
import token.ProductInfoProvider;
import token.SinkFactory;
import token.SinkSpec;

public class AppModule {
  private final Context context;

  private final AppSettings delegate;

  public AppModule(Context context, AppSettings app) {
    this.delegate = app;
    this.context = context;
  }

  /**
   * Callers get the application-wide context even when a shorter-lived context was passed to the
   * constructor.
   */
  Context appContext() {
    return context.getApplicationContext();
  }

  /**
   * A new ClientOptions is made on every call, so overrides set on one instance are not seen
   * through another.
   */
  ClientOptions newOptions() {
    return new ClientOptions();
  }

  JwsTokenProvider newHandler(SinkSpec builder, ProductInfoProvider store, IdProvider logger,
      TracerFactory processor) {
    return new JwsTokenProvider(builder, store, logger, processor);
  }

  /**
   * Example: if options.getClientIdProvider() returns null, the AppSettings id provider is used;
   * if it returns a provider, that one wins. The getter is called twice on the non-null path, so
   * it must return the same value both times.
   */
  IdProvider pickPrimary(ClientOptions options) {
    return options.getClientIdProvider() != null ? options.getClientIdProvider() : delegate.getIdProvider();
  }

  AuthConfig defaultSource() {
    return delegate.getConfigSource();
  }

  String nameOf(IdProvider provider) {
    return provider.getInstallationId();
  }

  ClientStore defaultSink() {
    return delegate.getLogger();
  }

  ProductInfoProvider defaultStore() {
    return delegate.getProductInfoProvider();
  }

  /**
   * Hands out whatever AppSettings.getSizeLimits() returns, typed as a KeyProvider.
   */
  KeyProvider defaultLogger() {
    return delegate.getSizeLimits();
  }

  SinkFactory pickSecondary(ClientOptions options) {
    // Same null fallback as pickPrimary, with getAuthState() as the default; pickTertiary below
    // falls back to getUserInfoProvider() the same way.
    return options.getClientTokenProvider() != null ? options.getClientTokenProvider() : delegate.getAuthState();
  }

  SinkSpec pickTertiary(ClientOptions options) {
    return options.getClientUserInfoProvider() != null ? options.getClientUserInfoProvider() : delegate.getUserInfoProvider();
  }
}
