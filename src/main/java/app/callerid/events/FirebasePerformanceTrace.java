/*
 * Adapts a Firebase Performance Trace to the PerformanceTrace interface, forwarding each metric,
 * start and stop call to it.
 */
package app.callerid.events;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformanceTrace implements PerformanceTrace {
    private final Trace trace;

    public FirebasePerformanceTrace(Trace trace) {
        this.trace = trace;
    }

    @Override
    public void incrementMetric(String metricName, long incrementBy) {
        // A null trace is accepted at construction, and then every method here does nothing
        // instead of throwing.
        if (trace != null) {
            trace.incrementMetric(metricName, incrementBy);
        }
    }

    @Override
    public void putMetric(String metricName, long value) {
        if (trace != null) {
            trace.putMetric(metricName, value);
        }
    }

    @Override
    public void start() {
        if (trace != null) {
            trace.start();
        }
    }

    @Override
    public void stop() {
        if (trace != null) {
            trace.stop();
        }
    }
}
