/*
 * Returns a FirebasePerformanceTrace that wraps null for any non-null name, so no Firebase trace
 * is ever created.
 */
package app.callerid.events;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPerformanceManager implements PerformanceManager {
   @Override
   public PerformanceTrace newTrace(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new FirebasePerformanceTrace(null);
   }
}
