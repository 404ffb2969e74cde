package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's SessionManager (firebase-perf), which no registry here
 * serves. It only remembers, in memory, that gauge collection was started; no gauges are read.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private boolean gaugeCollectionInitialized;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initializeGaugeCollection() {
        gaugeCollectionInitialized = true;
    }
}
