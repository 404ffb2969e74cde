/*
 * Provider that assembles a PhoneNumberEventMapper from four injected providers. get pulls a Gson,
 * a DispositionMapper, a TerminationMapper and an EventProfileRequestMapper, and newInstance wires
 * them together. The termination and request mappers form an EventProfileMapper, which, with a
 * fresh RequestMapper, the disposition mapper and the Gson, forms the LastInteractionMapper inside
 * the result.
 */
package mapping;

import app.event.mapping.DispositionMapper;
import app.event.mapping.EventProfileMapper;
import app.event.mapping.LastInteractionMapper;
import app.event.mapping.TerminationMapper;
import com.google.gson.Gson;
import dagger.internal.Provider;
import ingestion.PhoneNumberEventMapper;
import mapper.EventProfileRequestMapper;
import mapper.RequestMapper;

/**
 * Builds the mapper of phone events to ingestion events, on a last-interaction mapper made of the given parts; a new one per get.
 */
public final class EventMapperFactory implements Provider {
    /**
     * The providers are raw types, so the casts in get rely on each one being wired to the type
     * its name gives; a wrong wiring fails only at get, with a ClassCastException.
     */
    private final Provider gsonProvider;
    private final Provider dispositionMapperProvider;
    private final Provider terminationMapperProvider;
    private final Provider eventProfileRequestMapperProvider;

    public EventMapperFactory(Provider gsonProvider, Provider dispositionMapperProvider, Provider terminationMapperProvider, Provider eventProfileRequestMapperProvider) {
        this.gsonProvider = gsonProvider;
        this.dispositionMapperProvider = dispositionMapperProvider;
        this.terminationMapperProvider = terminationMapperProvider;
        this.eventProfileRequestMapperProvider = eventProfileRequestMapperProvider;
    }

    public static EventMapperFactory create(Provider gsonProvider, Provider dispositionMapperProvider, Provider terminationMapperProvider, Provider eventProfileRequestMapperProvider) {
        return new EventMapperFactory(gsonProvider, dispositionMapperProvider, terminationMapperProvider, eventProfileRequestMapperProvider);
    }

    /**
     * The RequestMapper is created here rather than injected, so each event mapper gets its own.
     */
    public static PhoneNumberEventMapper newInstance(Gson gson, DispositionMapper dispositionMapper, TerminationMapper terminationMapper, EventProfileRequestMapper eventProfileRequestMapper) {
        return new PhoneNumberEventMapper(new LastInteractionMapper(
                new EventProfileMapper(terminationMapper, eventProfileRequestMapper), new RequestMapper(), dispositionMapper, gson));
    }

    @Override
    public PhoneNumberEventMapper get() {
        return newInstance((Gson) gsonProvider.get(), (DispositionMapper) dispositionMapperProvider.get(), (TerminationMapper) terminationMapperProvider.get(), (EventProfileRequestMapper) eventProfileRequestMapperProvider.get());
    }
}
