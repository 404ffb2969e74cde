/*
 * Dagger-style factory for the stateless mapper: the holder class creates the single factory
 * instance on first create(), and each get() builds a new PreloadedAssetMapper.
 */
package com.quavidex.client.callerid.dao;

import dagger.internal.Factory;

public final class PreloadedAssetMapper_Factory implements Factory {

    private static final class InstanceHolder {
        private static final PreloadedAssetMapper_Factory INSTANCE = new PreloadedAssetMapper_Factory();
    }

    public static PreloadedAssetMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PreloadedAssetMapper newInstance() {
        return new PreloadedAssetMapper();
    }

    @Override
    public PreloadedAssetMapper get() {
        return newInstance();
    }
}
