package app.event.mapping;

import f3.c_2;

/**
 * Provides {@link DispositionMapper} instances.
 */
public final class DispositionMapperProvider implements c_2<DispositionMapper> {
    /**
     * Shared provider instance, created lazily on first access through the holder class.
     */
    public static DispositionMapperProvider getInstance() {
        return Holder.INSTANCE;
    }

    // Creates a new mapper.
    public static DispositionMapper create() {
        return new DispositionMapper();
    }

    @Override
    public DispositionMapper get() {
        // Every call returns a new mapper; nothing is cached.
        return create();
    }

    private static abstract class Holder {
        private static final DispositionMapperProvider INSTANCE = new DispositionMapperProvider();
    }
}
