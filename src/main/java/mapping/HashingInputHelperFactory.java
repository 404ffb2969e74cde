/*
 * Provider of PhoneProfileRequestMapper: each get takes the current HashingInputCallback from its
 * provider and wraps it in a new mapper, and newInstance does the same for a callback already in
 * hand.
 */
package mapping;

import com.quavidex.client.callerid.dao.HashingInputCallback;
import dagger.internal.Provider;
import mapper.PhoneProfileRequestMapper;

/**
 * Builds the mapper of a lookup's profile request; a new one per get.
 */
public final class HashingInputHelperFactory implements Provider {
    private final Provider hashingInputCallbackProvider;

    public HashingInputHelperFactory(Provider hashingInputCallbackProvider) {
        this.hashingInputCallbackProvider = hashingInputCallbackProvider;
    }

    public static HashingInputHelperFactory create(Provider hashingInputCallbackProvider) {
        return new HashingInputHelperFactory(hashingInputCallbackProvider);
    }

    public static PhoneProfileRequestMapper newInstance(HashingInputCallback hashingInputCallback) {
        return new PhoneProfileRequestMapper(hashingInputCallback);
    }

    @Override
    public PhoneProfileRequestMapper get() {
        // A mapper built here keeps the callback it received, so later changes to what the
        // provider returns do not reach it.
        return newInstance((HashingInputCallback) hashingInputCallbackProvider.get());
    }
}
