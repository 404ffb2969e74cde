package app.event.mapping;

import G3.a_2;

import com.google.gson.Gson;

import f3.c_2;

import requestmapping.RequestMapper;

/**
 * Provides {@link LastInteractionMapper} instances built from the injected dependencies.
 */
public final class LastInteractionMapperProvider implements c_2<LastInteractionMapper> {

    /**
     * Keeps the dependency providers unresolved; they are resolved on each get.
     */
    public LastInteractionMapperProvider(
            a_2<EventProfileMapper> eventProfileMapperProvider,
            a_2<RequestMapper> requestMapperProvider,
            a_2<DispositionMapper> dispositionMapperProvider,
            a_2<Gson> gsonProvider
    ) {
        this.eventProfileMapperProvider = eventProfileMapperProvider;
        this.requestMapperProvider = requestMapperProvider;
        this.dispositionMapperProvider = dispositionMapperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LastInteractionMapperProvider create(a_2<EventProfileMapper> eventProfileMapperProvider, a_2<RequestMapper> requestMapperProvider, a_2<DispositionMapper> dispositionMapperProvider, a_2<Gson> gsonProvider) {
        return new LastInteractionMapperProvider(eventProfileMapperProvider, requestMapperProvider, dispositionMapperProvider, gsonProvider);
    }

    /**
     * Builds a mapper directly from dependencies that are already resolved.
     */
    public static LastInteractionMapper newInstance(EventProfileMapper eventProfileMapper, RequestMapper requestMapper, DispositionMapper dispositionMapper, Gson gson) {
        return new LastInteractionMapper(eventProfileMapper, requestMapper, dispositionMapper, gson);
    }

    private final a_2<EventProfileMapper> eventProfileMapperProvider;
    private final a_2<RequestMapper> requestMapperProvider;
    private final a_2<DispositionMapper> dispositionMapperProvider;
    private final a_2<Gson> gsonProvider;

    @Override
    public LastInteractionMapper get() {
        // All four dependencies are fetched anew on every call, so each mapper gets whatever
        // instances those providers return at that moment.
        return newInstance(this.eventProfileMapperProvider.get(), this.requestMapperProvider.get(), this.dispositionMapperProvider.get(), this.gsonProvider.get());
    }
}
