/*
 * Contract for building an event tracer from a tag string.
 */
package callerid.metrics;

import org.jetbrains.annotations.NotNull;

public interface TracerFactory {
    @NotNull
    EventTracer createTracer(@NotNull String tag);
}
