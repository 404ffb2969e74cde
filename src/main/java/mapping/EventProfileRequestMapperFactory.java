/*
 * Provider that builds an EventProfileRequestMapper from an injected HashingInputCallback and
 * CountryCodeProvider, pulling both from their providers on every get; newInstance builds one from
 * instances already in hand.
 */
package mapping;

import auth.CountryCodeProvider;
import com.quavidex.client.callerid.dao.HashingInputCallback;
import dagger.internal.Provider;
import mapper.EventProfileRequestMapper;

/**
 * Builds the mapper of a phone event's profile request; a new one per get.
 */
public final class EventProfileRequestMapperFactory implements Provider {
    private final Provider hashingInputCallbackProvider;
    private final Provider countryCodeProviderProvider;

    public EventProfileRequestMapperFactory(Provider hashingInputCallbackProvider, Provider countryCodeProviderProvider) {
        this.hashingInputCallbackProvider = hashingInputCallbackProvider;
        this.countryCodeProviderProvider = countryCodeProviderProvider;
    }

    public static EventProfileRequestMapperFactory create(Provider hashingInputCallbackProvider, Provider countryCodeProviderProvider) {
        return new EventProfileRequestMapperFactory(hashingInputCallbackProvider, countryCodeProviderProvider);
    }

    public static EventProfileRequestMapper newInstance(HashingInputCallback hashingInputCallback, CountryCodeProvider countryCodeProvider) {
        return new EventProfileRequestMapper(hashingInputCallback, countryCodeProvider);
    }

    @Override
    public EventProfileRequestMapper get() {
        // The casts assume the two providers are wired to those types; a mismatch surfaces as a
        // ClassCastException on get.
        return newInstance((HashingInputCallback) hashingInputCallbackProvider.get(), (CountryCodeProvider) countryCodeProviderProvider.get());
    }
}
