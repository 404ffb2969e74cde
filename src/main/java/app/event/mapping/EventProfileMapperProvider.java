/*
 * Dagger factory that keeps providers for both mapper dependencies. It resolves them again on
 * every get, so each call builds a new EventProfileMapper from whatever those providers return.
 */
package app.event.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

import mapper.EventProfileRequestMapper;

/**
 * Provides {@link EventProfileMapper} instances built from the injected dependencies.
 */
public final class EventProfileMapperProvider implements Factory<EventProfileMapper> {
    public EventProfileMapperProvider(Provider<TerminationMapper> terminationMapperProvider, Provider<EventProfileRequestMapper> requestMapperProvider) {
        this.terminationMapperProvider = terminationMapperProvider;
        this.requestMapperProvider = requestMapperProvider;
    }

    /**
     * Static wiring entry point. It only stores the providers and resolves nothing yet.
     */
    public static EventProfileMapperProvider create(Provider<TerminationMapper> terminationMapperProvider, Provider<EventProfileRequestMapper> requestMapperProvider) {
        return new EventProfileMapperProvider(terminationMapperProvider, requestMapperProvider);
    }

    /**
     * Builds a mapper from dependencies that are already resolved, bypassing the providers. get
     * delegates here.
     */
    public static EventProfileMapper newInstance(TerminationMapper terminationMapper, EventProfileRequestMapper requestMapper) {
        return new EventProfileMapper(terminationMapper, requestMapper);
    }

    /**
     * Held unresolved until get runs.
     */
    private final Provider<TerminationMapper> terminationMapperProvider;
    private final Provider<EventProfileRequestMapper> requestMapperProvider;

    @Override
    public EventProfileMapper get() {
        return newInstance(this.terminationMapperProvider.get(), this.requestMapperProvider.get());
    }
}
