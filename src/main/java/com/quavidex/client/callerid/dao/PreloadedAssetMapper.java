/*
 * Maps a preloaded asset name to its resource name by returning the same string unchanged.
 */
package com.quavidex.client.callerid.dao;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadedAssetMapper {
    public final String getResName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return name;
    }
}
