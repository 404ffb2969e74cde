/*
 * Dagger factory for LastInteractionMapper. It keeps four providers, and on each get it resolves
 * every one of them and hands them to newInstance, so every call yields a new mapper. Whether the
 * resolved dependencies are shared depends on the providers supplied.
 */
package app.event.mapping;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.Factory;

import mapper.RequestMapper;

/**
 * Provides {@link LastInteractionMapper} instances built from the injected dependencies.
 */
public final class LastInteractionMapperProvider implements Factory<LastInteractionMapper> {

    public LastInteractionMapperProvider(
            Provider<EventProfileMapper> eventProfileMapperProvider,
            Provider<RequestMapper> requestMapperProvider,
            Provider<DispositionMapper> dispositionMapperProvider,
            Provider<Gson> gsonProvider
    ) {
        this.eventProfileMapperProvider = eventProfileMapperProvider;
        this.requestMapperProvider = requestMapperProvider;
        this.dispositionMapperProvider = dispositionMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static wiring entry point. The providers are stored but not invoked here.
     */
    public static LastInteractionMapperProvider create(Provider<EventProfileMapper> eventProfileMapperProvider, Provider<RequestMapper> requestMapperProvider, Provider<DispositionMapper> dispositionMapperProvider, Provider<Gson> gsonProvider) {
        return new LastInteractionMapperProvider(eventProfileMapperProvider, requestMapperProvider, dispositionMapperProvider, gsonProvider);
    }

    /**
     * Constructs directly from resolved dependencies. The argument order must match the mapper
     * constructor.
     */
    public static LastInteractionMapper newInstance(EventProfileMapper eventProfileMapper, RequestMapper requestMapper, DispositionMapper dispositionMapper, Gson gson) {
        return new LastInteractionMapper(eventProfileMapper, requestMapper, dispositionMapper, gson);
    }

    private final Provider<EventProfileMapper> eventProfileMapperProvider;
    private final Provider<RequestMapper> requestMapperProvider;
    private final Provider<DispositionMapper> dispositionMapperProvider;
    private final Provider<Gson> gsonProvider;

    @Override
    public LastInteractionMapper get() {
        // The providers are resolved in constructor order on each call. If one throws, no mapper
        // is built.
        return newInstance(this.eventProfileMapperProvider.get(), this.requestMapperProvider.get(), this.dispositionMapperProvider.get(), this.gsonProvider.get());
    }
}
