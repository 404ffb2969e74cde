/*
 * Dagger factory for AssetInfo: get pulls a Context and CachePreferences from its providers on
 * each call and passes them to newInstance. create and newInstance provide static entry points to
 * the same construction.
 */
package app.cache;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import B2.CachePreferences;

public final class AssetInfoFactory implements Factory<AssetInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<CachePreferences> prefsProvider;

  public AssetInfoFactory(Provider<Context> contextProvider,
      Provider<CachePreferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssetInfo get() {
    // Each call constructs a new AssetInfo with its own lazy directory holders.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static AssetInfoFactory create(Provider<Context> contextProvider,
      Provider<CachePreferences> prefsProvider) {
    return new AssetInfoFactory(contextProvider, prefsProvider);
  }

  public static AssetInfo newInstance(Context context, CachePreferences prefs) {
    return new AssetInfo(context, prefs);
  }
}
