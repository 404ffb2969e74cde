/*
 * Wires HiyaAssetProviderDao from five dependency providers. create and the constructor only store
 * them, and nothing is resolved until get. get reads each provider once per call, in constructor
 * order, and hands the results to newInstance, which callers with ready dependencies can also call
 * directly.
 */
package com.quavidex.client.callerid.dao;

import android.content.Context;
import app.cache.AssetCache;
import com.quavidex.api.data.api.AssetDownloadApi;
import dagger.internal.Provider;

/**
 * Builds the DAO of profile images and backgrounds; a new one per get.
 */
public final class HiyaAssetProviderDao_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider assetDownloadApiProvider;
    private final Provider assetCacheHandlerProvider;
    private final Provider assetCacheProvider;
    private final Provider preloadedAssetMapperProvider;

    /**
     * Argument order must match newInstance and the DAO constructor. The providers are all raw, so
     * a swap still compiles and only fails as a ClassCastException in get.
     */
    public HiyaAssetProviderDao_Factory(Provider contextProvider, Provider assetDownloadApiProvider, Provider assetCacheHandlerProvider, Provider assetCacheProvider, Provider preloadedAssetMapperProvider) {
        this.contextProvider = contextProvider;
        this.assetDownloadApiProvider = assetDownloadApiProvider;
        this.assetCacheHandlerProvider = assetCacheHandlerProvider;
        this.assetCacheProvider = assetCacheProvider;
        this.preloadedAssetMapperProvider = preloadedAssetMapperProvider;
    }

    public static HiyaAssetProviderDao_Factory create(Provider contextProvider, Provider assetDownloadApiProvider, Provider assetCacheHandlerProvider, Provider assetCacheProvider, Provider preloadedAssetMapperProvider) {
        return new HiyaAssetProviderDao_Factory(contextProvider, assetDownloadApiProvider, assetCacheHandlerProvider, assetCacheProvider, preloadedAssetMapperProvider);
    }

    public static HiyaAssetProviderDao newInstance(Context context, AssetDownloadApi assetDownloadApi, AssetCacheHandler assetCacheHandler, AssetCache assetCache, PreloadedAssetMapper preloadedAssetMapper) {
        return new HiyaAssetProviderDao(context, assetDownloadApi, assetCacheHandler, assetCache, preloadedAssetMapper);
    }

    @Override
    public HiyaAssetProviderDao get() {
        // The providers are called left to right, so a provider with side effects runs before the
        // ones after it. Any provider that throws stops the build before the DAO constructor runs.
        return newInstance((Context) contextProvider.get(), (AssetDownloadApi) assetDownloadApiProvider.get(), (AssetCacheHandler) assetCacheHandlerProvider.get(), (AssetCache) assetCacheProvider.get(), (PreloadedAssetMapper) preloadedAssetMapperProvider.get());
    }
}
