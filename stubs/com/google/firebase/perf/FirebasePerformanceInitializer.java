package com.google.firebase.perf;

import com.google.firebase.perf.application.AppStateMonitor;

/**
 * Stand-in for FirebasePerformanceInitializer (firebase-perf), which no registry here serves: the
 * cold-start callback that the perf start-up code registers with AppStateMonitor.
 */
public class FirebasePerformanceInitializer implements AppStateMonitor.AppColdStartCallback {
}
