package mapping;

import dagger.internal.Provider;
import mapper.RequestMapper;

/**
 * Builds the caller-ID request and response mapper; a new one per get.
 */
public final class RequestMapperFactory implements Provider {
    public static RequestMapperFactory create() {
        return new RequestMapperFactory();
    }

    /**
     * RequestMapper has no fields, so any instance behaves the same as any other.
     */
    public static RequestMapper newInstance() {
        return new RequestMapper();
    }

    @Override
    public RequestMapper get() {
        return newInstance();
    }
}
