package com.google.firebase.components;

/**
 * Stand-in for Firebase's ComponentFactory (firebase-components), which no registry here serves.
 */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
