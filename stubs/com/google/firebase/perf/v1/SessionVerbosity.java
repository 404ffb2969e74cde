package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's SessionVerbosity protobuf enum (firebase-perf), which no
 * registry here serves.
 */
public enum SessionVerbosity {
    /**
     * Firebase's enum also has SESSION_VERBOSITY_NONE, which is absent here.
     */
    GAUGES_AND_SYSTEM_EVENTS
}
