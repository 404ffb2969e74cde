package callerid.metrics;

/**
 * Marks an object that takes part in the call metrics; it declares no callbacks of its own.
 */
public interface MetricsListener {
}
