/*
 * Contract for a timed trace that records named counters and values.
 */
package app.callerid.events;

public interface PerformanceTrace {
    void incrementMetric(String metricName, long incrementBy);

    void putMetric(String metricName, long value);

    void start();

    void stop();
}
