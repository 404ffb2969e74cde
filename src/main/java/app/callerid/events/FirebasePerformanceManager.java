/*
 * Creates named traces by asking the injected FirebasePerformance for a new trace and wrapping it
 * in FirebasePerformanceTrace. The Kotlin parameter checks reject a null instance or a null name.
 */
package app.callerid.events;

import com.google.firebase.perf.FirebasePerformance;

import kotlin.jvm.internal.Intrinsics;

public final class FirebasePerformanceManager implements PerformanceManager {
   private final FirebasePerformance firebasePerformance;

   public FirebasePerformanceManager(FirebasePerformance firebasePerformance) {
      Intrinsics.checkNotNullParameter(firebasePerformance, "firebasePerformance");
      this.firebasePerformance = firebasePerformance;
   }

   @Override
   public PerformanceTrace newTrace(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new FirebasePerformanceTrace(this.firebasePerformance.newTrace(name));
   }
}
