package platform;

import app.random2.RandomSource2;
import app.random2.ThreadLocalRandomSource;

/**
 * Stands for kotlin.internal.PlatformImplementations (the IMPLEMENTATIONS instance) as the in-tree
 * kotlin.random copy app/random2 calls it: defaultRandom = defaultPlatformRandom, which gives the
 * thread-local fallback random of that copy.
 */
public final class Platform {
    public static final Platform INSTANCE = new Platform();

    private Platform() {
    }

    public RandomSource2 defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
