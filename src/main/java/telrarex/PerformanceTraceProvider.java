/*
 * Creates a PerformanceTrace for a given trace name.
 */
package telrarex;

public interface PerformanceTraceProvider {
    PerformanceTrace createTracer(String traceName);
}
