/*
 * Dagger factory for the stateless disposition mapper: the factory is a single shared instance,
 * but every get call builds a new mapper.
 */
package app.event.mapping;

import dagger.internal.Factory;

/**
 * Provides {@link DispositionMapper} instances.
 */
public final class DispositionMapperProvider implements Factory<DispositionMapper> {
    public static DispositionMapperProvider getInstance() {
        return Holder.INSTANCE;
    }

    // Creates a new mapper.
    public static DispositionMapper create() {
        return new DispositionMapper();
    }

    @Override
    public DispositionMapper get() {
        return create();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, on first use.
     */
    private static abstract class Holder {
        private static final DispositionMapperProvider INSTANCE = new DispositionMapperProvider();
    }
}
