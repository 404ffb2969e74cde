package app.event.mapping;

import f3.c_2;

/**
 * Provides {@link TerminationMapper} instances.
 */
public final class TerminationMapperProvider implements c_2<TerminationMapper> {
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

    private static abstract class Holder {
        private static final TerminationMapperProvider INSTANCE = new TerminationMapperProvider();
    }
}
