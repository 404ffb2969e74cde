package app.random2;

import java.io.Serializable;

import platform.Platform;

/**
 * Source of random integers.
 */
public abstract class RandomSource2 {
    /**
     * Returns a random integer.
     */
    public abstract int nextInt2();

    private static final RandomSource2 INSTANCE;

    /**
     * Built before the static block sets INSTANCE; this works because nextInt2 looks up
     * getInstance() on every call.
     */
    public static final DefaultRandomSource DEFAULT = new DefaultRandomSource();

    static {
        INSTANCE = Platform.INSTANCE.defaultRandom();
    }

    /**
     * Returns the platform's default random source.
     */
    public static final RandomSource2 getInstance() {
        return INSTANCE;
    }

    /**
     * Holds no state and delegates every call, so deserialised copies behave the same.
     */
    public static final class DefaultRandomSource extends RandomSource2 implements Serializable {
        private DefaultRandomSource() {}

        /**
         * Returns a random integer from the platform's default random source.
         */
        @Override
        public int nextInt2() {
            return getInstance().nextInt2();
        }
    }
}
