/*
 * Dagger provider that builds a FirebasePerformance from seven injected providers. The constructor
 * and create only store the providers, and nothing is resolved until get(). get() pulls each
 * dependency, casts it to its concrete type and passes them in fixed order to createInstance. Each
 * get() call yields a new FirebasePerformance, since no result is cached here.
 */
package firebase.perf.init;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.FirebasePerformance;

public final class PerfInitializerFactory implements Provider {
    /**
     * The fields are raw, untyped providers, so concrete types are enforced only by the casts in
     * get(). A provider returning the wrong type fails there with a ClassCastException.
     */
    private final Provider firebaseApp;

    private final Provider logEventFactory;

    private final Provider sessionIdProvider;

    private final Provider transportFactory;

    private final Provider remoteConfigManager;

    private final Provider perfConfig;

    private final Provider sessionManager;

    public PerfInitializerFactory(Provider firebaseApp,
                                  Provider logEventFactory,
                                  Provider sessionIdProvider,
                                  Provider transportFactory,
                                  Provider remoteConfigManager,
                                  Provider perfConfig,
                                  Provider sessionManager) {
        this.firebaseApp = firebaseApp;
        this.logEventFactory = logEventFactory;
        this.sessionIdProvider = sessionIdProvider;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }

    /**
     * Static factory equivalent to the constructor, taking the arguments in the same order.
     */
    public static PerfInitializerFactory create(Provider firebaseApp,
                                                Provider logEventFactory,
                                                Provider sessionIdProvider,
                                                Provider transportFactory,
                                                Provider remoteConfigManager,
                                                Provider perfConfig,
                                                Provider sessionManager) {
        return new PerfInitializerFactory(firebaseApp, logEventFactory, sessionIdProvider,
                transportFactory, remoteConfigManager, perfConfig, sessionManager);
    }

    /**
     * Builds the instance directly from already-resolved values, so it can be called without any
     * providers.
     */
    public static FirebasePerformance createInstance(com.google.firebase.FirebaseApp firebaseApp,
                                                     com.google.firebase.inject.Provider logEventFactory,
                                                     FirebaseInstallationsApi sessionIdProvider,
                                                     com.google.firebase.inject.Provider transportFactory, RemoteConfigManager remoteConfigManager,
                                                     com.google.firebase.perf.config.ConfigResolver perfConfig, SessionManager sessionManager) {
        return new FirebasePerformance(firebaseApp, logEventFactory, sessionIdProvider,
                transportFactory, remoteConfigManager, perfConfig, sessionManager);
    }

    @Override
    public FirebasePerformance get() {
        // Dependencies are resolved in constructor argument order. logEventFactory and
        // transportFactory yield Firebase inject providers, which are passed on without being
        // resolved.
        return createInstance((com.google.firebase.FirebaseApp) firebaseApp.get(),
                (com.google.firebase.inject.Provider) logEventFactory.get(),
                (FirebaseInstallationsApi) sessionIdProvider.get(),
                (com.google.firebase.inject.Provider) transportFactory.get(), (RemoteConfigManager) remoteConfigManager.get(),
                (com.google.firebase.perf.config.ConfigResolver) perfConfig.get(), (SessionManager) sessionManager.get());
    }
}
