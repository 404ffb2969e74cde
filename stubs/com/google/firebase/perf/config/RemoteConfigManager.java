package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf), which no registry here
 * serves. The project uses it only as a type.
 */
public class RemoteConfigManager {
    private RemoteConfigManager() {
    }
}
