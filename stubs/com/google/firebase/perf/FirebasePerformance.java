package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;

/**
 * Stand-in for FirebasePerformance (firebase-perf), which no registry here serves. It keeps the
 * collection switch in memory (on until switched off) and hands out in-memory traces; nothing is
 * sent anywhere.
 */
public class FirebasePerformance {
    private static FirebasePerformance instance;

    private volatile boolean performanceCollectionEnabled = true;

    /** The dependencies are accepted as the real constructor takes them, and not used. */
    public FirebasePerformance(FirebaseApp firebaseApp, Provider firebaseRemoteConfigProvider,
            FirebaseInstallationsApi firebaseInstallationsApi, Provider transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver,
            SessionManager sessionManager) {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance(null, null, null, null, null, null, null);
        }
        return instance;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        // The switch is kept only in memory, while Firebase persists it across launches.
        performanceCollectionEnabled = enable;
    }

    public Trace newTrace(String traceName) {
        return Trace.create(traceName);
    }
}
