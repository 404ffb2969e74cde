package firebase.perf.init;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import factory.Provider;
import inject.DependencyProvider;
import sessionid.SessionIdProvider;
import transport.TransportFactoryProvider;

/**
 * Builds a FirebasePerformance lazily, resolving each dependency from its provider only when get()
 * is called.
 */
public final class PerfInitializerFactory implements Provider {
    private final DependencyProvider firebaseApp;

    private final DependencyProvider logEventFactory;

    private final DependencyProvider sessionIdProvider;

    private final DependencyProvider transportFactory;

    private final DependencyProvider remoteConfigManager;

    private final DependencyProvider perfConfig;

    private final DependencyProvider sessionManager;

    public PerfInitializerFactory(DependencyProvider firebaseApp,
                                  DependencyProvider logEventFactory,
                                  DependencyProvider sessionIdProvider,
                                  DependencyProvider transportFactory,
                                  DependencyProvider remoteConfigManager,
                                  DependencyProvider perfConfig,
                                  DependencyProvider sessionManager) {
        this.firebaseApp = firebaseApp;
        this.logEventFactory = logEventFactory;
        this.sessionIdProvider = sessionIdProvider;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }

    /**
     * Static factory matching the constructor; arguments must be passed in the same order.
     */
    public static PerfInitializerFactory create(DependencyProvider firebaseApp,
                                                DependencyProvider logEventFactory,
                                                DependencyProvider sessionIdProvider,
                                                DependencyProvider transportFactory,
                                                DependencyProvider remoteConfigManager,
                                                DependencyProvider perfConfig,
                                                DependencyProvider sessionManager) {
        return new PerfInitializerFactory(firebaseApp, logEventFactory, sessionIdProvider,
                transportFactory, remoteConfigManager, perfConfig, sessionManager);
    }

    /**
     * Builds the instance from already-resolved values instead of providers, so callers holding
     * concrete objects can skip the providers.
     */
    public static FirebasePerformance createInstance(com.google.firebase.e_2 firebaseApp,
                                                     TransportFactoryProvider logEventFactory,
                                                     SessionIdProvider sessionIdProvider,
                                                     TransportFactoryProvider transportFactory, RemoteConfigManager remoteConfigManager,
                                                     com.google.firebase.perf.config.a_2 perfConfig, SessionManager sessionManager) {
        return new FirebasePerformance(firebaseApp, logEventFactory, sessionIdProvider,
                transportFactory, remoteConfigManager, perfConfig, sessionManager);
    }

    /**
     * Each call resolves all seven providers again and builds a new FirebasePerformance, so it
     * does not cache. A provider that returns the wrong type fails here with a ClassCastException.
     */
    @Override
    public FirebasePerformance get() {
        // Both transport arguments are cast to TransportFactoryProvider, so their order decides
        // which one becomes the log event factory.
        return createInstance((com.google.firebase.e_2) firebaseApp.get(),
                (TransportFactoryProvider) logEventFactory.get(),
                (SessionIdProvider) sessionIdProvider.get(),
                (TransportFactoryProvider) transportFactory.get(), (RemoteConfigManager) remoteConfigManager.get(),
                (com.google.firebase.perf.config.a_2) perfConfig.get(), (SessionManager) sessionManager.get());
    }
}
