/*
 * Holds the performance SDK name, its version string and a debug-disabled flag.
 */
package firebase.perf.init;

public abstract class PerfConstants {

  public static final String VERSION_NAME = "21.0.4";
  public static final String SDK_NAME = "FIREPERF";

  public static final Boolean DEBUG_DISABLED = false;
}
