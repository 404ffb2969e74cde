package requestids;

import dagger.internal.Provider;
import model.StoredRequestMapper;

/**
 * Builds the mapper of stored-request rows; a new one per get.
 */
public final class SimpleRequestIdGeneratorFactory implements Provider {
    public static SimpleRequestIdGeneratorFactory create() {
        return new SimpleRequestIdGeneratorFactory();
    }

    public static StoredRequestMapper newInstance() {
        return new StoredRequestMapper();
    }

    /**
     * There are no dependencies, so every get just returns a new mapper.
     */
    @Override
    public StoredRequestMapper get() {
        return newInstance();
    }
}
