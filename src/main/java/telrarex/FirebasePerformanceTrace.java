/*
 * Adapts a Firebase Performance trace to PerformanceTrace. Each call is forwarded only while
 * performance collection is enabled globally and a trace was supplied; otherwise it does nothing.
 * The enabled flag is read on every call, so changing it, as RemoteConfigManager does after a
 * config fetch, affects later calls on existing traces.
 */
package telrarex;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.FirebasePerformance;

public final class FirebasePerformanceTrace implements PerformanceTrace {
    public void incrementMetric(String metricName, long value) {
        Intrinsics.checkNotNullParameter(metricName, "metricName");
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            Trace trace = this.trace;
            if (trace != null) {
                trace.incrementMetric(metricName, value);
            }
        }

    }

    public void putAttribute(String attribute, String value) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        Intrinsics.checkNotNullParameter(value, "value");
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            Trace trace = this.trace;
            if (trace != null) {
                trace.putAttribute(attribute, value);
            }
        }

    }

    public void start() {
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            Trace trace = this.trace;
            if (trace != null) {
                trace.start();
            }
        }

    }

    public void stop() {
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            Trace trace = this.trace;
            if (trace != null) {
                trace.stop();
            }
        }

    }

    /**
     * trace may be null, which makes every method a no-op; PerfTraceFactory builds instances that
     * way.
     */
    public FirebasePerformanceTrace(Trace trace) {
        this.trace = trace;
    }

    private final Trace trace;
}
