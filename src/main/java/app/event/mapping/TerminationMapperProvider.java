/*
 * Dagger factory for the stateless termination mapper: the factory is a single shared instance,
 * but every get call builds a new mapper.
 */
package app.event.mapping;

import dagger.internal.Factory;

/**
 * Provides {@link TerminationMapper} instances.
 */
public final class TerminationMapperProvider implements Factory<TerminationMapper> {
    public static TerminationMapperProvider getInstance() {
        return Holder.INSTANCE;
    }

    // Creates a new mapper.
    public static TerminationMapper create() {
        return new TerminationMapper();
    }

    @Override
    public TerminationMapper get() {
        return create();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, on first use.
     */
    private static abstract class Holder {
        private static final TerminationMapperProvider INSTANCE = new TerminationMapperProvider();
    }
}
