package com.google.firebase.perf.metrics;

import android.content.Context;

/**
 * Stand-in for Firebase Performance's AppStartTrace (firebase-perf), which no registry here
 * serves. It keeps in memory whether it was registered and whether the start-from-background
 * check has run; it measures nothing.
 */
public class AppStartTrace {
    private static AppStartTrace instance;

    private Context appContext;
    private boolean isStartedFromBackground;

    private AppStartTrace() {
    }

    public static synchronized AppStartTrace getInstance() {
        if (instance == null) {
            instance = new AppStartTrace();
        }
        return instance;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context) {
        // Only the context is kept here, while Firebase also registers lifecycle callbacks.
        appContext = context.getApplicationContext();
    }

    /** Stand-in for AppStartTrace.StartFromBackgroundRunnable: marks the start as from background. */
    public static class StartFromBackgroundRunnable implements Runnable {
        private final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            synchronized (trace) {
                trace.isStartedFromBackground = true;
            }
        }
    }
}
