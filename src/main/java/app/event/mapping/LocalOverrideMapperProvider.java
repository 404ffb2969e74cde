/*
 * Dagger factory for the local-override mapper: the factory is a single shared instance, but every
 * get call builds a new mapper.
 */
package app.event.mapping;

import dagger.internal.Factory;

/**
 * Provides {@link LocalOverrideMapper} instances.
 */
public final class LocalOverrideMapperProvider implements Factory<LocalOverrideMapper> {
    public static LocalOverrideMapperProvider getInstance() {
        return Holder.INSTANCE;
    }

    // Creates a new mapper.
    public static LocalOverrideMapper create() {
        return new LocalOverrideMapper();
    }

    @Override
    public LocalOverrideMapper get() {
        return create();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, on first use.
     */
    private static abstract class Holder {
        private static final LocalOverrideMapperProvider INSTANCE = new LocalOverrideMapperProvider();
    }
}
