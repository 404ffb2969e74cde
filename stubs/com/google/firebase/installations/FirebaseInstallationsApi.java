package com.google.firebase.installations;

/**
 * Stand-in for FirebaseInstallationsApi (firebase-installations-interop), which no registry here
 * serves. The project uses it only as a parameter type.
 */
public interface FirebaseInstallationsApi {
}
