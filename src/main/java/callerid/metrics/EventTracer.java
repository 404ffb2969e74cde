/*
 * Contract for an event logger with start, stop and event calls.
 */
package callerid.metrics;

import org.jetbrains.annotations.NotNull;

public interface EventTracer {
    void logEvent(@NotNull String event);

    void stop();

    void start();
}
