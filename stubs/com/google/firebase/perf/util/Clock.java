package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Clock (firebase-perf), which no registry here serves: it
 * hands out timers that start now.
 */
public class Clock {
    public Clock() {
    }

    public Timer getTime() {
        return new Timer();
    }
}
