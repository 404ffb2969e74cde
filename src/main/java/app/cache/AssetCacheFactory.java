/*
 * Dagger factory for AssetCache: get pulls a Context and an AssetInfo from its providers on each
 * call and passes them to newInstance. create and newInstance offer the same steps as static entry
 * points for generated code.
 */
package app.cache;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AssetCacheFactory implements Factory<AssetCache> {
  private final Provider<Context> contextProvider;

  private final Provider<AssetInfo> assetInfoProvider;

  public AssetCacheFactory(Provider<Context> contextProvider,
      Provider<AssetInfo> assetInfoProvider) {
    this.contextProvider = contextProvider;
    this.assetInfoProvider = assetInfoProvider;
  }

  @Override
  public AssetCache get() {
    // Each call constructs a new AssetCache.
    return newInstance(contextProvider.get(), assetInfoProvider.get());
  }

  public static AssetCacheFactory create(Provider<Context> contextProvider,
      Provider<AssetInfo> assetInfoProvider) {
    return new AssetCacheFactory(contextProvider, assetInfoProvider);
  }

  public static AssetCache newInstance(Context context, AssetInfo assetInfo) {
    return new AssetCache(context, assetInfo);
  }
}
