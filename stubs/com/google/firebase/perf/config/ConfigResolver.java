package com.google.firebase.perf.config;

import android.content.Context;

/**
 * Stand-in for Firebase Performance's ConfigResolver (firebase-perf), which no registry here
 * serves. It answers with fixed defaults kept in memory: monitoring on, sessions sampled at 1%,
 * a session counted as over-long after 240 minutes.
 */
public class ConfigResolver {
    private static ConfigResolver instance;

    private Context applicationContext;

    private ConfigResolver() {
    }

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public void setApplicationContext(Context appContext) {
        this.applicationContext = appContext.getApplicationContext();
    }

    public boolean isPerformanceMonitoringEnabled() {
        return true;
    }

    public double getSessionsSamplingRate() {
        return 0.01;
    }

    public long getSessionsMaxDurationMinutes() {
        return 240L;
    }
}
