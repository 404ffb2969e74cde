package com.google.firebase.perf.application;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Performance's AppStateMonitor (firebase-perf), which no registry here
 * serves. It only remembers, in memory, that it was registered and which cold-start callbacks it
 * was given.
 */
public class AppStateMonitor {
    private static AppStateMonitor instance;

    private final List<AppColdStartCallback> appColdStartSubscribers = new ArrayList<>();
    private boolean isRegisteredForLifecycleCallbacks;

    private AppStateMonitor() {
    }

    public static synchronized AppStateMonitor getInstance() {
        if (instance == null) {
            instance = new AppStateMonitor();
        }
        return instance;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        // The context is ignored here, while Firebase registers lifecycle callbacks with the
        // application.
        isRegisteredForLifecycleCallbacks = true;
    }

    public synchronized void registerForAppColdStart(AppColdStartCallback subscriber) {
        appColdStartSubscribers.add(subscriber);
    }

    /** Stand-in for AppStateMonitor.AppColdStartCallback. */
    public interface AppColdStartCallback {
    }
}
