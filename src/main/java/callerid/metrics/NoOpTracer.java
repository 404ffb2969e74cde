/*
 * Tracer that accepts and discards all calls; its package-private constructor limits creation to
 * this package.
 */
package callerid.metrics;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NoOpTracer implements EventTracer {
    NoOpTracer() {
    }

    @Override
    public void logEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public void stop() {
    }

    @Override
    public void start() {
    }
}
