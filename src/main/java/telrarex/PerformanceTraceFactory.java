/*
 * Wraps a FirebasePerformance instance so callers get named traces through the
 * PerformanceTraceProvider interface instead of calling Firebase directly.
 */
package telrarex;

import com.google.firebase.perf.FirebasePerformance;

import org.jetbrains.annotations.NotNull;

/**
 * Creates performance traces backed by Firebase Performance.
 */
public final class PerformanceTraceFactory implements PerformanceTraceProvider {

  @NotNull
  private final FirebasePerformance firebasePerformance;

  @Override
  @NotNull
  public PerformanceTrace createTracer(@NotNull String name) {
    // Each call starts a new Firebase trace for the given name and wraps it in a
    // FirebasePerformanceTrace.
    return new FirebasePerformanceTrace(this.firebasePerformance.newTrace(name));
  }

  public PerformanceTraceFactory(@NotNull FirebasePerformance firebasePerformance) {
    this.firebasePerformance = firebasePerformance;
  }
}
