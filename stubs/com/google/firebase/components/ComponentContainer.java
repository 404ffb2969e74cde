package com.google.firebase.components;

/**
 * Stand-in for Firebase's ComponentContainer (firebase-components), which no registry here serves.
 * The project only passes it on to component factories.
 */
public interface ComponentContainer {
}
