package com.google.firebase;

/**
 * Stand-in for Firebase's StartupTime (firebase-common), which no registry here serves. The
 * project uses it only as a parameter type.
 */
public abstract class StartupTime {
}
