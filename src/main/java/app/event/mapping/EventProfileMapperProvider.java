package app.event.mapping;

import G3.a_2;

import f3.c_2;

import requestmapping.EventProfileRequestMapper;

/**
 * Provides {@link EventProfileMapper} instances built from the injected dependencies.
 */
public final class EventProfileMapperProvider implements c_2<EventProfileMapper> {
    /**
     * Keeps the dependency providers and resolves them on every get, so each mapper gets whatever
     * instances those providers return at that moment.
     */
    public EventProfileMapperProvider(a_2<TerminationMapper> terminationMapperProvider, a_2<EventProfileRequestMapper> requestMapperProvider) {
        this.terminationMapperProvider = terminationMapperProvider;
        this.requestMapperProvider = requestMapperProvider;
    }

    public static EventProfileMapperProvider create(a_2<TerminationMapper> terminationMapperProvider, a_2<EventProfileRequestMapper> requestMapperProvider) {
        return new EventProfileMapperProvider(terminationMapperProvider, requestMapperProvider);
    }

    /**
     * Builds a mapper directly from dependencies that are already resolved.
     */
    public static EventProfileMapper newInstance(TerminationMapper terminationMapper, EventProfileRequestMapper requestMapper) {
        return new EventProfileMapper(terminationMapper, requestMapper);
    }

    private final a_2<TerminationMapper> terminationMapperProvider;
    private final a_2<EventProfileRequestMapper> requestMapperProvider;

    @Override
    public EventProfileMapper get() {
        // Both dependencies are fetched anew on every call.
        return newInstance(this.terminationMapperProvider.get(), this.requestMapperProvider.get());
    }
}
