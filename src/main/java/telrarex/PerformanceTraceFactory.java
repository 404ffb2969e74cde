package telrarex;

import firebase.perf.init.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates performance traces backed by Firebase Performance.
 */
public final class PerformanceTraceFactory implements PerformanceTraceProvider {

  @NotNull
  private final e_2 firebasePerformance;

  @Override
  @NotNull
  public PerformanceTrace createTrace(@NotNull String name) {
    // Each call starts a new Firebase trace with the given name and wraps it.
    return new FirebasePerformanceTrace(this.firebasePerformance.e(name));
  }

  public PerformanceTraceFactory(@NotNull e_2 firebasePerformance) {
    this.firebasePerformance = firebasePerformance;
  }
}
