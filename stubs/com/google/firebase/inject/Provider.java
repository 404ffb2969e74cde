package com.google.firebase.inject;

/**
 * Stand-in for Firebase's inject.Provider (firebase-components), which no registry here serves.
 */
public interface Provider<T> {
    T get();
}
