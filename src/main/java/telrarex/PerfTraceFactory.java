/*
 * Returns traces that ignore the name and wrap no Firebase trace, so all their calls do nothing.
 */
package telrarex;

import kotlin.jvm.internal.Intrinsics;

public final class PerfTraceFactory implements PerformanceTraceProvider {

    @Override
    public PerformanceTrace createTracer(String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "name");
        return new FirebasePerformanceTrace(null);
    }
}
