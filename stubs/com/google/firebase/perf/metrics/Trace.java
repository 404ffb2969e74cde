package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Performance's Trace (firebase-perf), which no registry here serves. A
 * trace keeps its name, start and stop times, attributes and counters in memory; nothing is sent.
 */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private long startTimeMillis;
    private long endTimeMillis;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public synchronized void start() {
        startTimeMillis = System.currentTimeMillis();
    }

    public synchronized void stop() {
        endTimeMillis = System.currentTimeMillis();
    }

    public synchronized void putAttribute(String attribute, String value) {
        // There are no checks here, while Firebase rejects invalid names and more than five
        // attributes.
        attributes.put(attribute, value);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        Long current = counters.get(metricName);
        counters.put(metricName, (current == null ? 0L : current) + incrementBy);
    }

    public synchronized void putMetric(String metricName, long value) {
        counters.put(metricName, value);
    }
}
