package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase's ComponentRegistrar (firebase-components), which no registry here serves.
 */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
