/*
 * Abstraction for a named performance trace with metrics, attributes, start and stop.
 */
package telrarex;

public interface PerformanceTrace {
    void incrementMetric(String metricName, long value);
    void putAttribute(String attribute, String value);
    void start();
    void stop();
}
