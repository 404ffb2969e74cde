package app.cache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the log tag of the asset cache, taken from the simple name of {@link AssetCache}.
 */
public abstract class CacheLogTag {
    /**
     * Resolved once when the class loads; fails fast if the simple name is null.
     */
    private static final String TAG;

    static {
        String name = Reflection.getOrCreateKotlinClass(AssetCache.class).getSimpleName();
        Intrinsics.checkNotNull(name);
        TAG = name;
    }

    public static final String getTag() {
        return TAG;
    }
}
