/*
 * Ignores the tag and hands out a new no-op tracer on each call, so tracing does nothing.
 */
package callerid.metrics;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NoOpTracerFactory implements TracerFactory {
    @NotNull
    @Override
    public EventTracer createTracer(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return (EventTracer)(new NoOpTracer());
    }
}
